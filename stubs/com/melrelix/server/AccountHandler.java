/*
 * Part of the local stand-in for the app's backend servers: the account server's endpoints.
 * addAccount.htm creates an account on its first sign-in (a platform identity AccountType +
 * AccountId, or an own Username + Password) and answers its Username, Password and UID;
 * verifyAccount.htm checks Username + Password; changeAccountPWD.htm sets NewPassword after
 * checking Username + Password. Form fields in, form fields out; Result 0 is success, 1 a wrong
 * password, 2 an unknown account or missing fields, 3 a user name already taken.
 */
package com.melrelix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountHandler implements HttpHandler
{
  static final int ADD = 0;
  static final int VERIFY = 1;
  static final int CHANGE_PASSWORD = 2;

  private final int action;
  private final AccountStore store = AccountStore.INSTANCE;

  AccountHandler(int action)
  {
    this.action = action;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException
  {
    Map<String, String> in = FormCodec.read(exchange);
    Map<String, String> out = new LinkedHashMap<>();
    String username = in.getOrDefault("Username", "");
    String password = in.getOrDefault("Password", "");
    AccountStore.Account account = null;
    int result;
    if (action == ADD)
    {
      String type = in.getOrDefault("AccountType", "");
      String id = in.getOrDefault("AccountId", "");
      if (!type.isEmpty() && !id.isEmpty())
        account = store.forPlatform(type, id);
      else if (!username.isEmpty() && !password.isEmpty())
        account = store.create(username, password);
      result = account != null ? 0 : (type.isEmpty() && !username.isEmpty() && !password.isEmpty() ? 3 : 2);
      if (account != null && in.containsKey("NickName"))
        account.nickName = in.get("NickName");
    }
    else
    {
      account = store.verify(username, password);
      result = account != null ? 0 : (store.find(username) != null ? 1 : 2);
      String newPassword = in.getOrDefault("NewPassword", "");
      if (action == CHANGE_PASSWORD && account != null)
      {
        if (newPassword.isEmpty())
          result = 2;
        else
          account.password = newPassword;
      }
    }
    out.put("Result", Integer.toString(result));
    if (result == 0)
    {
      out.put("Username", account.username);
      out.put("Password", account.password);
      out.put("UID", account.uid);
      out.put("NickName", account.nickName);
    }
    else
    {
      out.put("Message", result == 1 ? "Wrong password" : result == 3 ? "User name already taken" : "Unknown account");
    }
    FormCodec.reply(exchange, out);
  }
}
