/*
 * Converts Date values to and from JSON strings for Gson. Writing formats the date in UTC with
 * milliseconds and a trailing literal Z. Reading parses a shorter pattern with no milliseconds or
 * zone, in the device's default time zone. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between calls.
 */
package al.neptun.neptunapp.Services.TypeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Gson adapter for Date fields. Dates are written in UTC as dateTimeFormatForInput and read as
 * dateTimeFormatForResponse.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    private static final String dateTimeFormatForInput = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String dateTimeFormatForResponse = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        // A null Date is written as JSON null rather than as a string.
        if (value == null) {
            out.nullValue();
            return;
        }
        DateFormat formatter = new SimpleDateFormat(dateTimeFormatForInput);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.value(formatter.format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        String dateString;
        // If the next token cannot be read as a string, such as an object, the value is skipped so
        // the reader stays in position, and the field becomes null.
        try {
           dateString =  in.nextString();
        }
        catch (Exception e){
            in.skipValue();
            return null;
        }

        return convertResponseStringToDate(dateString);
    }


    /**
     * Returns null when parsing fails, and the exception is only printed. Parsing stops after the
     * seconds field, so "2021-03-04T10:15:30.123Z" still gives 10:15:30 local time and the rest is
     * ignored.
     */
    private Date convertResponseStringToDate(String dateString){
        DateFormat formatter = new SimpleDateFormat(dateTimeFormatForResponse);
        Date result = null;
        try {
            result = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  result;
    }
}
