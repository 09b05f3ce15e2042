// Stand-in for PersistentCookieJar's cookie cache (library not served): the cookies of this
// process, one per name, domain and path, a newer one replacing the older.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        // Leaves out the secure and host-only flags, which the library also compares cookies by.
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
