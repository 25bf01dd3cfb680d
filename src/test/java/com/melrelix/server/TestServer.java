/*
 * Shared test helpers for LocalServer. ensureStarted starts it once per JVM, recording that in a
 * system property. givePolicy edits a device record that InsuranceHandler keeps. await spins the
 * main looper until a condition holds.
 */
package com.melrelix.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Starts the local replacement server once per test JVM, at the base URL the build sets, and waits
 * for what its answers do on the app's other threads.
 */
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
      // The port is whatever follows the last colon, so the property must end in ":port" with no
      // path after it; a URL ending in :8080 gives 8080.
      LocalServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
      System.setProperty(STARTED, "true");
    }
    return url;
  }

  /**
   * Gives a known device a policy at the insurance server, as a confirmed payment would (none can
   * be confirmed here), and its claims (time, state, result).
   */
  public static void givePolicy(String uid, String status, String cycle, String[]... claims)
  {
    // d is looked up by UID, so the device must already be registered at the server.
    InsuranceHandler.Device d = InsuranceHandler.devices.get(uid);
    d.policy.put("policy_id", "20261215-1");
    d.policy.put("policy_status", status);
    d.policy.put("policy_iscycle", cycle);
    d.policy.put("policy_start_time", "20261215");
    d.policy.put("policy_end_time", "20271214");
    java.util.Collections.addAll(d.claims, claims);
  }

  /** Runs the main looper until the condition holds (20 s at most). */
  public static void await(BooleanSupplier condition)
  {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > end)
        throw new AssertionError("timed out waiting");
      shadowOf(Looper.getMainLooper()).idle();
      try
      {
        Thread.sleep(20);
      }
      catch (InterruptedException e)
      {
        throw new AssertionError(e);
      }
    }
    // A last idle runs what was posted during the pass that made the condition true.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
