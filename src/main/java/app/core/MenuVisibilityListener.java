package app.core;

import android.support.v4.view.ActionProvider;

// Forwards action provider visibility changes to the host's presenter.
class MenuVisibilityListener implements ActionProvider.VisibilityListener {
    final MenuHost host;

    MenuVisibilityListener(MenuHost host) {
        this.host = host;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible) {
        // isVisible is ignored; every change, either way, notifies the presenter with the host.
        host.presenter.notifyVisibilityChanged(host);
    }
}
