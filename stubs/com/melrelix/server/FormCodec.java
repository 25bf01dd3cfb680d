/*
 * Part of the local stand-in for the app's backend servers: the plain form encoding
 * (application/x-www-form-urlencoded, UTF-8) that the account and contacts endpoints read and answer in.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class FormCodec
{
  private FormCodec()
  {
  }

  static Map<String, String> decode(String form)
  {
    Map<String, String> values = new LinkedHashMap<>();
    if (form == null || form.isEmpty())
      return values;
    for (String pair : form.split("&"))
    {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return values;
  }

  static String encode(Map<String, String> values)
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : values.entrySet())
    {
      if (sb.length() > 0)
        sb.append('&');
      sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
          .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8));
    }
    return sb.toString();
  }

  /** Reads the request body (POST) or the query string (GET) as form fields. */
  static Map<String, String> read(HttpExchange exchange) throws IOException
  {
    if ("GET".equalsIgnoreCase(exchange.getRequestMethod()))
      return decode(exchange.getRequestURI().getRawQuery());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream in = exchange.getRequestBody())
    {
      in.transferTo(out);
    }
    return decode(out.toString(StandardCharsets.UTF_8));
  }

  static void reply(HttpExchange exchange, Map<String, String> values) throws IOException
  {
    byte[] body = encode(values).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(body);
    }
  }
}
