/*
 * Contract for one HTTP exchange using OkHttp's Request and Response with okio streams: write
 * request headers, write a body through a Sink, flush and finish the request, then read response
 * headers, length, body Source and trailers.
 */
package app.net.http;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;
import okio.Source;

public interface HttpCodec {
    void cancel();
    CallConnection getConnection();
    Headers trailers();
    void finishRequest();
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;
    void writeRequestHeaders(Request request) throws IOException;
    void flushRequest();
    long reportedContentLength(Response response);
    Source openResponseBody(Response response);
    Response.Builder readResponseHeaders(boolean z) throws IOException;
}
