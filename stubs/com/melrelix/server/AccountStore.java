/*
 * Part of the local stand-in for the app's backend servers: the accounts (user name, password,
 * UID, the sign-in platform identity they were made for) and each account's stored contacts.
 */
package com.melrelix.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class AccountStore
{
  static final AccountStore INSTANCE = new AccountStore();

  static final class Account
  {
    final String username;
    String password;
    final String uid;
    String nickName = "";
    String vcard;
    int contactCount;
    String backupTime = "";

    Account(String username, String password, String uid)
    {
      this.username = username;
      this.password = password;
      this.uid = uid;
    }
  }

  private final Map<String, Account> byName = new HashMap<>();
  private final Map<String, String> nameByPlatformId = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  private long nextUid = 100001;

  /** The account made for this platform identity, created on its first sign-in. */
  synchronized Account forPlatform(String type, String id)
  {
    String key = type + ":" + id;
    String name = nameByPlatformId.get(key);
    if (name == null)
    {
      name = type.toLowerCase() + "_" + id;
      while (byName.containsKey(name))
        name = name + "_";
      byName.put(name, new Account(name, Long.toHexString(random.nextLong()), Long.toString(nextUid++)));
      nameByPlatformId.put(key, name);
    }
    return byName.get(name);
  }

  /** A new own account, or null when the name is taken. */
  synchronized Account create(String username, String password)
  {
    if (byName.containsKey(username))
      return null;
    Account account = new Account(username, password, Long.toString(nextUid++));
    byName.put(username, account);
    return account;
  }

  synchronized Account find(String username)
  {
    return username == null ? null : byName.get(username);
  }

  /** The account when the password matches, else null. */
  synchronized Account verify(String username, String password)
  {
    Account account = find(username);
    return account != null && account.password.equals(password) ? account : null;
  }
}
