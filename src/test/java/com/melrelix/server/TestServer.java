package com.melrelix.server;

/** Starts the local replacement server once per test JVM, at the base URL the build sets. */
public final class TestServer
{
  private static final String STARTED = "easyfinder.server.started";

  private TestServer()
  {
  }

  public static String ensureStarted() throws Exception
  {
    String url = System.getProperty(LocalServer.BASE_URL_PROPERTY);
    if (System.getProperty(STARTED) == null)
    {
      LocalServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
      System.setProperty(STARTED, "true");
    }
    return url;
  }
}
