/*
 * Stand-in for the app server's app.htm (registration, subscribe, user info, periodical connect):
 * reads the request XML (codec.DataCodec), keeps one record per device (known by its UID, or by the
 * IMEI it sends while it has no UID yet; a UID is issued on first contact) and answers from it.
 * Membership stays unpaid: no billing stand-in confirms a payment, so isMember is "N".
 */
package com.melrelix.server;

import com.melrelix.easyfinder.codec.DataCodec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class AppHandler implements HttpHandler
{
  public static final String PATH = "app.htm";

  /**
   * Charge choices offered on subscribe: id, name, operation type (90 market in-app, 110 carrier),
   * and the billing order's chargeId (the market's product id) and carrier paycode.
   */
  static final String[][] CHARGES = {
      { "gp_premium_month", "Google Play: Premium, 1 month", "90", "premium_month", "30000002" },
      { "mm_premium_month", "Mobile operator: Premium, 1 month", "110", "mm_premium_month", "30000001" } };

  static final String[][] FEATURES = {
      { "Locate, alarm, lock", "Yes", "Yes" },
      { "Contact backup", "Yes", "Yes" },
      { "Tracking", "No", "Yes" },
      { "Remote wipe", "No", "Yes" } };

  /** One device's account on the server. */
  static final class Record
  {
    final String uid;
    boolean member = false;
    int orders = 0;

    Record(String uid)
    {
      this.uid = uid;
    }
  }

  private static final Map<String, Record> RECORDS = new HashMap<String, Record>();
  private static final Map<String, Record> DEVICES = new HashMap<String, Record>();
  private static final List<Map<String, String>> REQUESTS =
      Collections.synchronizedList(new ArrayList<Map<String, String>>());
  private static int nextUid = 100001;

  /** The requests received so far (their fields), oldest first. */
  public static List<Map<String, String>> requests()
  {
    synchronized (REQUESTS)
    {
      return new ArrayList<Map<String, String>>(REQUESTS);
    }
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException
  {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    InputStream in = exchange.getRequestBody();
    byte[] buf = new byte[1024];
    for (int n; (n = in.read(buf)) > 0;)
    {
      body.write(buf, 0, n);
    }
    byte[] reply;
    int status = 200;
    try
    {
      Map<String, String> request = parse(DataCodec.decode(body.toByteArray()));
      REQUESTS.add(request);
      reply = DataCodec.encode(answer(request));
    }
    catch (Exception e)
    {
      status = 400;
      reply = new byte[0];
    }
    exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
    OutputStream out = exchange.getResponseBody();
    out.write(reply);
    out.close();
  }

  static Map<String, String> parse(String xml) throws Exception
  {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
    Map<String, String> fields = new LinkedHashMap<String, String>();
    NodeList children = root.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node node = children.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        fields.put(node.getNodeName(), node.getTextContent().trim());
      }
    }
    return fields;
  }

  /** Whether this server issued the UID. */
  static synchronized boolean issued(String uid)
  {
    return RECORDS.containsKey(uid);
  }

  static synchronized String answer(Map<String, String> request)
  {
    int command = Integer.parseInt(request.get("Command"));
    Record record = RECORDS.get(value(request, "UID"));
    String imei = value(request, "IMEI");
    if (record == null)
    {
      record = DEVICES.get(imei);
    }
    if (record == null)
    {
      record = new Record(String.valueOf(nextUid++));
      RECORDS.put(record.uid, record);
      if (imei.length() > 0)
      {
        DEVICES.put(imei, record);
      }
    }
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Response>\n");
    element(xml, "UID", record.uid);
    element(xml, "IsRegistered", "1");
    element(xml, "LevelName", record.member ? "Premium" : "Free");
    element(xml, "UserType", record.member ? "1" : "32");
    element(xml, "isMember", record.member ? "Y" : "N");
    element(xml, "Balance", "0");
    element(xml, "expriedTime", "");
    if (command == 9)
    {
      subscribe(xml, request, record);
    }
    else
    {
      element(xml, "Command", String.valueOf(command));
      if (command == 17 && !record.member)
      {
        xml.append("<MessageList><Message>You are using the free edition. Premium adds tracking and remote wipe.</Message></MessageList>\n");
      }
    }
    xml.append("</Response>\n");
    return xml.toString();
  }

  /**
   * Subscribe: on a feature page (scenes 2, 3) a confirm prompt first; then the charge choices;
   * with a charge chosen, the billing order of its operation type.
   */
  private static void subscribe(StringBuilder xml, Map<String, String> request, Record record)
  {
    String scene = value(request, "ClientScene");
    String chosen = value(request, "SelectedChargeId");
    if ((scene.equals("2") || scene.equals("3")) && !value(request, "SessionInfo").equals("confirmed"))
    {
      element(xml, "Command", "9");
      element(xml, "OperationType", "0");
      element(xml, "SessionInfo", "confirmed");
      element(xml, "Prompt", "This feature is part of Premium. Upgrade now?");
      element(xml, "NextStepCmd-YES", "9");
      element(xml, "NextStepCmd-NO", "0");
      return;
    }
    if (chosen.length() == 0)
    {
      element(xml, "Command", "21");
      // the confirmed prompt's session goes on: without it the next step would ask again
      element(xml, "SessionInfo", value(request, "SessionInfo"));
      element(xml, "Prompt", "Choose how to pay for Premium.");
      element(xml, "Description", "Premium adds tracking and remote wipe.");
      element(xml, "NextStepCmd-YES", "9");
      element(xml, "NextStepCmd-NO", "0");
      element(xml, "FreeFunc", "Free");
      element(xml, "MemberFunc", "Premium");
      xml.append("<ChargeList>\n");
      for (String[] charge : CHARGES)
      {
        xml.append("<Charge><DisplayName>").append(charge[1]).append("</DisplayName><ChargeId>").append(charge[0])
            .append("</ChargeId><OperationType>").append(charge[2]).append("</OperationType></Charge>\n");
      }
      xml.append("</ChargeList>\n<FeatureList>\n");
      for (String[] feature : FEATURES)
      {
        xml.append("<Feature><Name>").append(feature[0]).append("</Name><User>").append(feature[1])
            .append("</User><Member>").append(feature[2]).append("</Member></Feature>\n");
      }
      xml.append("</FeatureList>\n");
      return;
    }
    for (String[] charge : CHARGES)
    {
      if (charge[0].equals(chosen))
      {
        String order = record.uid + "-" + (++record.orders);
        element(xml, "Command", "9");
        element(xml, "OperationType", charge[2]);
        element(xml, "chargeId", charge[3]);
        element(xml, "paycode", charge[4]);
        element(xml, "TransactionRef", order);
        return;
      }
    }
    element(xml, "Command", "1");
    xml.append("<PaymentList><Payment>This payment method is not available.</Payment></PaymentList>\n");
  }

  private static String value(Map<String, String> request, String name)
  {
    String value = request.get(name);
    return value == null ? "" : value;
  }

  private static void element(StringBuilder xml, String name, String value)
  {
    xml.append('<').append(name).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
        .append("</").append(name).append(">\n");
  }
}
