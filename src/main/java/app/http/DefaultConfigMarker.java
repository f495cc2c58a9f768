package app.http;

/**
 * 默认 HttpClientProvider.ConfigMarker 实现类
 */
public final class DefaultConfigMarker implements HttpClientProvider.ConfigMarker {
}
