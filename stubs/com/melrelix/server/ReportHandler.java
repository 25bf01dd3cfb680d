/*
 * Stand-in for the app server's report page: keeps the alarm/message reports (Cause, Command,
 * Cmd, id, time) and Smart Finder's location reports (Email, Longitude, Latitude, Photo1... as
 * Base64 JPEG) the phone posts as form fields, newest last, and answers OK.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReportHandler implements HttpHandler
{
  public static final String PATH = "report.htm";

  private static final List<Map<String, String>> REPORTS =
      Collections.synchronizedList(new ArrayList<Map<String, String>>());

  /** The reports received so far, oldest first. */
  public static List<Map<String, String>> reports()
  {
    synchronized (REPORTS)
    {
      return new ArrayList<Map<String, String>>(REPORTS);
    }
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException
  {
    Map<String, String> fields = FormCodec.read(exchange);
    int status = "POST".equals(exchange.getRequestMethod()) && !fields.isEmpty() ? 200 : 400;
    if (status == 200)
    {
      REPORTS.add(fields);
    }
    byte[] reply = (status == 200 ? "OK" : "BAD REQUEST").getBytes("UTF-8");
    exchange.sendResponseHeaders(status, reply.length);
    OutputStream out = exchange.getResponseBody();
    out.write(reply);
    out.close();
  }
}
