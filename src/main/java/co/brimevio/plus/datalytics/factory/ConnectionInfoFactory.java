package co.brimevio.plus.datalytics.factory;

import co.brimevio.plus.utils.NetworkUtils;

import javax.inject.Provider;

/**
 * Creates an instance of the {@link ConnectionInfo} class
 */
public final class ConnectionInfoFactory implements Provider<ConnectionInfo> {
    /**
     * Every get() creates a new ConnectionInfo around whatever NetworkUtils the provider returns
     * at that moment.
     */
    public final Provider<NetworkUtils> connectionProvider;

    public ConnectionInfoFactory(Provider<NetworkUtils> connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    @Override
    public ConnectionInfo get() {
        return new ConnectionInfo(this.connectionProvider.get());
    }
}
