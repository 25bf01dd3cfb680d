/*
 * Stand-in for the insurance server (part of the local replacement server). One endpoint,
 * /insurance: a form-encoded POST whose Command is the client's flow state; the reply is lines of
 * key=value (URL-encoded values) named after the fields the client stores. It registers devices
 * (a uid the app server issued is a known device too),
 * keeps each one's policy, can-buy and renew state, prices, bound phone / e-mail, claims and SMS
 * registrations. A policy is granted only on a confirmed payment or a known point card; no
 * payment is ever confirmed here and the card store starts empty.
 * /insurance/sms stands in for the carrier's SMS gateway: a POST of from=<phone> and
 * content=<text> records the registration SMS of the uid the text carries.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InsuranceHandler implements HttpHandler
{
  /** One registered device. */
  static final class Device
  {
    final String uid;
    final Map<String, String> policy = new LinkedHashMap<>();
    final List<String[]> claims = new CopyOnWriteArrayList<>();
    String phone = "";
    String email = "";
    String name = "";
    String smsPhone = "";

    Device(String uid)
    {
      this.uid = uid;
    }
  }

  /** Charge options of a buy or renew, and the prices: id, name, price, payment channel. */
  private static final String[][] OPTIONS = {
      {"M", "Monthly, by SMS", "5", "sms"},
      {"HY", "Half a year, on the mobile web", "28", "wap"},
      {"Y", "One year, on the web", "50", "web"},
      {"MM", "Monthly, carrier billing", "5", "mm"}};

  static final Map<String, Device> devices = new HashMap<>();
  /** Point cards: code to the period it grants. Empty: no card is sold here. */
  private final Map<String, String> cards = new HashMap<>();
  private int nextUid = 10000001;

  @Override
  public void handle(HttpExchange ex) throws IOException
  {
    Map<String, String> in = FormCodec.read(ex);
    Map<String, String> out;
    synchronized (this)
    {
      out = ex.getRequestURI().getPath().endsWith("/sms") ? smsGateway(in) : command(in);
    }
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : out.entrySet())
      sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('\n');
    byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
    ex.sendResponseHeaders(200, body.length);
    try (OutputStream os = ex.getResponseBody())
    {
      os.write(body);
    }
  }

  private Map<String, String> command(Map<String, String> in)
  {
    Map<String, String> out = new LinkedHashMap<>();
    int cmd = toInt(in.get("Command"));
    String uid = in.getOrDefault("uid", "");
    Device d = devices.get(uid);
    // the app server and this one are one backend: a uid it issued is a known device
    if (d == null && AppHandler.issued(uid))
    {
      d = new Device(uid);
      devices.put(uid, d);
    }
    if (cmd == 14)
    {
      if (d == null)
      {
        uid = "IS" + nextUid++;
        devices.put(uid, new Device(uid));
      }
      out.put("result", "0");
      out.put("uid", uid);
      return out;
    }
    if (d == null)
    {
      out.put("result", "1");
      out.put("message", "Device not registered");
      return out;
    }
    boolean hasPolicy = !d.policy.isEmpty();
    String status = d.policy.getOrDefault("policy_status", "");
    boolean canBuy = !hasPolicy || "3".equals(status);
    boolean canRenew = hasPolicy && "2".equals(status) && "N".equals(d.policy.get("policy_iscycle"));
    switch (cmd)
    {
      case 2: // daily enter: the device's state
        out.put("result", "0");
        out.putAll(d.policy);
        out.put("policy_can_buy", String.valueOf(canBuy));
        out.put("can_re_new", String.valueOf(canRenew));
        boolean needSms = d.smsPhone.isEmpty() && hasPolicy;
        out.put("need_sms_reg", String.valueOf(needSms));
        if (needSms)
        {
          out.put("sms_number", "10690000");
          out.put("sms_content", "REG " + d.uid);
        }
        break;
      case 3: // buy
      case 9: // renew
        if (cmd == 3 ? !canBuy : !canRenew)
        {
          out.put("result", "9001");
          break;
        }
        out.put("result", "0");
        out.put("message", "Choose how to pay");
        out.put("option_count", String.valueOf(OPTIONS.length));
        for (int i = 0; i < OPTIONS.length; i++)
        {
          out.put("option_" + i + "_id", OPTIONS[i][0]);
          out.put("option_" + i + "_name", OPTIONS[i][1]);
          out.put("option_" + i + "_price", OPTIONS[i][2]);
          out.put("option_" + i + "_channel", OPTIONS[i][3]);
          out.put("option_" + i + "_prompt", "Pay " + OPTIONS[i][2] + " for: " + OPTIONS[i][1]);
        }
        break;
      case 5: // payment check: no payment is ever confirmed here
        out.put("result", "1");
        out.put("pay_wait_count", "1");
        out.put("pay_wait_time", "0");
        break;
      case 4: // SMS registration check
        if (d.smsPhone.isEmpty())
          out.put("result", "1");
        else
        {
          out.put("result", "0");
          out.put("sms_reg_phone_num", d.smsPhone);
        }
        break;
      case 6: // update
      case 8: // policy query
        out.put("result", "0");
        out.putAll(d.policy);
        break;
      case 7: // bind phone, name, e-mail
        String phone = in.getOrDefault("phone", "");
        String email = in.getOrDefault("email", "");
        if (!phone.matches("1[0-9]{10}") && !email.contains("@"))
        {
          out.put("result", "1");
          break;
        }
        if (phone.matches("1[0-9]{10}"))
          d.phone = phone;
        d.email = email;
        d.name = in.getOrDefault("name", "");
        if (hasPolicy)
        {
          d.policy.put("policy_phone_num", d.phone);
          d.policy.put("policy_email", d.email);
          d.policy.put("policy_user_name", d.name);
        }
        out.put("result", "0");
        out.putAll(d.policy);
        break;
      case 10: // unsubscribe a cycle policy
        if (hasPolicy && "Y".equals(d.policy.get("policy_iscycle")))
        {
          d.policy.put("policy_iscycle", "N");
          out.put("result", "0");
          out.putAll(d.policy);
        }
        else
          out.put("result", "1");
        break;
      case 11: // find a service bought with this phone number
        String wanted = in.getOrDefault("phone", "");
        out.put("result", "1");
        for (Device o : devices.values())
        {
          if (!o.policy.isEmpty() && !wanted.isEmpty() && wanted.equals(o.phone))
          {
            devices.put(uid, o); // the caller's device now holds that policy
            out.put("result", "0");
            out.putAll(o.policy);
            break;
          }
        }
        break;
      case 12: // claims of the policy
        out.put("result", "0");
        out.put("claim_count", String.valueOf(d.claims.size()));
        for (int i = 0; i < d.claims.size(); i++)
        {
          out.put("claim_" + i + "_time", d.claims.get(i)[0]);
          out.put("claim_" + i + "_state", d.claims.get(i)[1]);
          out.put("claim_" + i + "_result", d.claims.get(i)[2]);
        }
        break;
      case 13: // prices
        out.put("result", "0");
        out.put("policy_price_band_M", OPTIONS[0][2]);
        out.put("policy_price_band_HY", OPTIONS[1][2]);
        out.put("policy_price_band_Y", OPTIONS[2][2]);
        out.put("policy_service_fee_3A", "100");
        out.put("policy_service_fee_3B", "200");
        out.put("policy_price_band", OPTIONS[0][2]);
        break;
      case 15: // point card
        String card = in.getOrDefault("card", "");
        if (!cards.containsKey(card))
        {
          out.put("result", "1");
          out.put("message", "This card is not valid.");
          break;
        }
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        d.policy.put("policy_id", card.substring(card.length() - 8) + "-1");
        d.policy.put("policy_status", "1");
        d.policy.put("policy_pay_type", "6");
        d.policy.put("policy_peroid_type", cards.remove(card));
        d.policy.put("policy_iscycle", "N");
        d.policy.put("policy_order_time", today);
        d.policy.put("policy_start_time", today);
        out.put("result", "0");
        out.putAll(d.policy);
        break;
      default:
        out.put("result", "1");
    }
    return out;
  }

  private Map<String, String> smsGateway(Map<String, String> in)
  {
    Map<String, String> out = new LinkedHashMap<>();
    String from = in.getOrDefault("from", "");
    for (Device d : devices.values())
    {
      if (in.getOrDefault("content", "").contains(d.uid) && from.matches("1[0-9]{10}"))
      {
        d.smsPhone = from;
        out.put("result", "0");
        return out;
      }
    }
    out.put("result", "1");
    return out;
  }

  private static int toInt(String s)
  {
    try
    {
      return Integer.parseInt(s);
    }
    catch (RuntimeException e)
    {
      return -1;
    }
  }
}
