/*
 * Checks that DateTypeAdapter, registered for Date in Gson, reads server timestamps with or
 * without milliseconds and a trailing Z, and gives null for JSON null or for text in another
 * format.
 */
package al.neptun.neptunapp.Services.TypeAdapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTypeAdapterTest {
    static class Dated {
        Date DateCreated;
    }

    private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter()).create();

    private Date read(String json) {
        return gson.fromJson("{\"DateCreated\":" + json + "}", Dated.class).DateCreated;
    }

    @Test
    public void readsServerDatesAndTurnsNullOrUnreadableIntoNull() throws Exception {
        // Parsed in the default time zone with no milliseconds, so both server forms must map to
        // this same instant.
        Date expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-02 03:04:05");
        assertEquals(expected, read("\"2020-01-02T03:04:05\""));
        assertEquals(expected, read("\"2020-01-02T03:04:05.123Z\""));
        assertNull(read("null"));
        assertNull(read("\"02.01.2020\""));
    }
}
