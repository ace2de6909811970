package app.core;

import android.support.v4.view.ActionProvider;

/**
 * Joins an ActionProvider to a presenter: each visibility change of the provider reaches the
 * presenter with this host.
 */
public class MenuHost {

	public interface Presenter {
		void notifyVisibilityChanged(MenuHost host);
	}

	final Presenter presenter;

	public MenuHost(ActionProvider provider, Presenter presenter) {
		this.presenter = presenter;
		provider.setVisibilityListener(new MenuVisibilityListener(this));
	}
}
