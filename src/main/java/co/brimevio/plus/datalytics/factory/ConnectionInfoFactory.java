package co.brimevio.plus.datalytics.factory;

import co.brimevio.plus.utils.NetworkUtils;

import l.a.a;

/**
 * Creates an instance of the {@link ConnectionInfo} class
 */
public final class ConnectionInfoFactory implements a {
    /**
     * Every get() creates a new ConnectionInfo around whatever NetworkUtils the provider returns
     * at that moment.
     */
    public final a<NetworkUtils> connectionProvider;

    public ConnectionInfoFactory(a<NetworkUtils> connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        return new ConnectionInfo(this.connectionProvider.get());
    }
}
