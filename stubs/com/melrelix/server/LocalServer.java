/*
 * Stand-in for the app's backend servers (app, account, contacts and insurance servers), which
 * can't be had: a small HTTP server on 127.0.0.1 that does the real work on what it is sent. The
 * app is pointed at it by the system property "easyfinder.server" (its base URL).
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LocalServer
{
  public static final String BASE_URL_PROPERTY = "easyfinder.server";

  private final HttpServer server;

  private LocalServer(int port, int newestVersionCode, String newestVersionName) throws IOException
  {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/" + ReportHandler.PATH, new ReportHandler());
    server.createContext("/" + AppHandler.PATH, new AppHandler());
    server.createContext("/uploadLog.htm", new LogUploadHandler());
    server.createContext("/addAccount.htm", new AccountHandler(AccountHandler.ADD));
    server.createContext("/verifyAccount.htm", new AccountHandler(AccountHandler.VERIFY));
    server.createContext("/changeAccountPWD.htm", new AccountHandler(AccountHandler.CHANGE_PASSWORD));
    server.createContext("/contacts.htm", new ContactsHandler());
    server.createContext("/oauth2/v1/userinfo", new GoogleUserInfoHandler());
    server.createContext("/insurance", new InsuranceHandler());
    server.createContext("/update.htm", new UpdateHandler(newestVersionCode, newestVersionName));
    server.start();
  }

  /** Starts a server on the loopback address; port 0 picks a free one. Its newest app version is the manifest's. */
  public static LocalServer start(int port) throws IOException
  {
    return new LocalServer(port, UpdateHandler.MANIFEST_VERSION_CODE, UpdateHandler.MANIFEST_VERSION_NAME);
  }

  public String baseUrl()
  {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop()
  {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException
  {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 18297;
    // [port [newestVersionCode newestVersionName]]
    LocalServer s = args.length > 2 ? new LocalServer(port, Integer.parseInt(args[1]), args[2]) : start(port);
    System.out.println(BASE_URL_PROPERTY + "=" + s.baseUrl());
  }
}
