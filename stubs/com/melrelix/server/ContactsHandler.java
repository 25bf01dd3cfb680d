/*
 * Part of the local stand-in for the app's backend servers: the contacts server. Form fields in
 * (RequestType 901 backup / 902 restore, Username, Password, Overwrite, Content = the vCard, plus
 * the device fields the app sends), form fields out. Result 10 is success (902 answers Content and
 * Count), 102 a backup that already exists and was not confirmed with Overwrite=1 (an automatic
 * backup, IsAutoBackup=true, has no one to confirm and replaces it), 1 a wrong user
 * name or password, 104 nothing backed up yet, 2 a bad request; Message tells the failure.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class ContactsHandler implements HttpHandler
{
  private final AccountStore store = AccountStore.INSTANCE;

  @Override
  public void handle(HttpExchange exchange) throws IOException
  {
    Map<String, String> in = FormCodec.read(exchange);
    Map<String, String> out = new LinkedHashMap<>();
    AccountStore.Account account = store.verify(in.get("Username"), in.getOrDefault("Password", ""));
    String type = in.getOrDefault("RequestType", "");
    if (account == null)
    {
      out.put("Result", "1");
      out.put("Message", "Wrong user name or password");
    }
    else if ("901".equals(type))
    {
      synchronized (store)
      {
        String content = in.getOrDefault("Content", "");
        if (account.vcard != null && !"1".equals(in.get("Overwrite")) && !"true".equals(in.get("IsAutoBackup")))
        {
          out.put("Result", "102");
          out.put("Message", "A backup already exists");
        }
        else
        {
          account.vcard = content;
          account.contactCount = countCards(content);
          account.backupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
          out.put("Result", "10");
          out.put("Count", Integer.toString(account.contactCount));
          out.put("BusinessData", "1#" + account.backupTime + "#" + account.contactCount);
        }
      }
    }
    else if ("902".equals(type))
    {
      synchronized (store)
      {
        if (account.vcard == null)
        {
          out.put("Result", "104");
          out.put("Message", "No backup on the server");
        }
        else
        {
          out.put("Result", "10");
          out.put("Count", Integer.toString(account.contactCount));
          out.put("Content", account.vcard);
        }
      }
    }
    else
    {
      out.put("Result", "2");
      out.put("Message", "Unknown request");
    }
    FormCodec.reply(exchange, out);
  }

  private static int countCards(String vcard)
  {
    int count = 0;
    for (String line : vcard.split("\r?\n"))
      if (line.trim().equalsIgnoreCase("BEGIN:VCARD"))
        count++;
    return count;
  }
}
