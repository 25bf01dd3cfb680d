/*
 * Stand-in for the app server's log endpoint (uploadLog.htm): keeps every event log posted to it
 * and answers "OK"; a GET returns all logs received so far, in order.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class LogUploadHandler implements HttpHandler
{
  private final ByteArrayOutputStream received = new ByteArrayOutputStream();

  public void handle(HttpExchange exchange) throws IOException
  {
    byte[] reply;
    if ("POST".equals(exchange.getRequestMethod()))
    {
      InputStream in = exchange.getRequestBody();
      byte[] buf = new byte[4096];
      int len;
      synchronized (received)
      {
        while ((len = in.read(buf)) > 0)
          received.write(buf, 0, len);
      }
      reply = "OK".getBytes("UTF-8");
    }
    else
    {
      synchronized (received)
      {
        reply = received.toByteArray();
      }
    }
    exchange.sendResponseHeaders(200, reply.length);
    OutputStream out = exchange.getResponseBody();
    out.write(reply);
    out.close();
  }
}
