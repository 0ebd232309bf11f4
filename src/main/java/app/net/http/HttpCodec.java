package app.net.http;

import app.io.ByteSink;
import app.io.ByteSource;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries one HTTP exchange over a connection: request headers and optional body, then response
 * headers, body and trailers.
 */
public interface HttpCodec {
    void cancel();
    CallConnection getConnection();
    Headers trailers();
    void finishRequest();
    ByteSink createRequestBody(Request request, long contentLength) throws ProtocolException;
    void writeRequestHeaders(Request request) throws IOException;
    void flushRequest();
    long reportedContentLength(Response response);
    ByteSource openResponseBody(Response response);
    Response.Builder readResponseHeaders(boolean z) throws IOException;
}
