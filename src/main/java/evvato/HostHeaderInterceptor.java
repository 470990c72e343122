/*
 * Adjusts every outgoing Apache HTTP request before it is sent: removes any Connection header and
 * forces the Host header to one fixed host name.
 */
package evvato;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

final class HostHeaderInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(HttpRequest httpRequest, HttpContext httpContext) {
        httpRequest.removeHeaders("Connection");
        httpRequest.setHeader("Host", "tdcv3.talkingdata.net");
    }

}
