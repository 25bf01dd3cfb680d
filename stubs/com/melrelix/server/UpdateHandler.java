/*
 * Part of the local stand-in for the app's backend servers: the app server's update check
 * (update.htm). It holds one newest version, the one the server was started with, and answers
 * whether the version it is sent (VersionCode) is older, with that version's name and download URL.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class UpdateHandler implements HttpHandler
{
  /** The manifest's versionCode and versionName. */
  static final int MANIFEST_VERSION_CODE = 1463;
  static final String MANIFEST_VERSION_NAME = "3.2";

  private final int newestCode;
  private final String newestName;

  UpdateHandler(int newestCode, String newestName)
  {
    this.newestCode = newestCode;
    this.newestName = newestName;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException
  {
    Map<String, String> in = FormCodec.read(exchange);
    int installed;
    try
    {
      installed = Integer.parseInt(in.getOrDefault("VersionCode", ""));
    }
    catch (NumberFormatException e)
    {
      installed = 0;
    }
    Map<String, String> out = new LinkedHashMap<>();
    out.put("IsNewVersion", installed < newestCode ? "Y" : "N");
    out.put("VersionCode", Integer.toString(newestCode));
    out.put("VersionName", newestName);
    out.put("DownloadUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/download/EasyFinder-" + newestName + ".apk");
    FormCodec.reply(exchange, out);
  }
}
