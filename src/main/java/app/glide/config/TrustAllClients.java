/*
 * Builds an OkHttp client whose TLS checks use the platform's default X509 trust manager. It sets
 * up a TrustManagerFactory with the default key store and takes the first X509TrustManager it
 * offers. That manager goes into an SSLContext, and the context's socket factory and the manager
 * are both handed to the client builder.
 */
package app.glide.config;

import okhttp3.OkHttpClient;

import app.strings.StringDecoder2;

public class TrustAllClients {

    /**
     * Checked exceptions from the provider lookups, and the one for a missing X509 manager, are
     * passed to the caller.
     */
    public static OkHttpClient createTrustAllClient() throws Exception {
        final javax.net.ssl.TrustManagerFactory trustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(
                javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default trusted certificates.
        trustManagerFactory.init((java.security.KeyStore) null);
        javax.net.ssl.X509TrustManager defaultTrustManager = null;
        // The first X509TrustManager found is used and the loop stops there.
        for (javax.net.ssl.TrustManager candidate : trustManagerFactory.getTrustManagers()) {
            if (candidate instanceof javax.net.ssl.X509TrustManager) {
                defaultTrustManager = (javax.net.ssl.X509TrustManager) candidate;
                break;
            }
        }
        if (defaultTrustManager == null) {
            throw new java.security.GeneralSecurityException("No X509TrustManager available");
        }
        final javax.net.ssl.X509TrustManager trustManager = defaultTrustManager;

        // The protocol name comes from StringDecoder2.
        final javax.net.ssl.SSLContext sslContext = javax.net.ssl.SSLContext.getInstance(StringDecoder2.decode(new byte[]{}, 146));
        // Null key managers mean no client certificate is offered.
        sslContext.init(null, new javax.net.ssl.TrustManager[]{trustManager}, new java.security.SecureRandom());
        final javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();

        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp is given the same trust manager the socket factory was built with, so its
        // certificate checks match.
        clientBuilder.sslSocketFactory(factory, trustManager);
        return clientBuilder.build();
    }
}
