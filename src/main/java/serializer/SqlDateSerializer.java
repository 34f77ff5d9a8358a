/*
 * Converts a value read by fastjson into java.sql.Timestamp or java.sql.Date, using one shared
 * instance per target type chosen by the timestamp flag. cast accepts a Date, BigDecimal, other
 * Number or String. Strings pass through a fixed-pattern shortcut (timestamps only), then an
 * ISO-8601 scan, then the parser's DateFormat, and last through epoch-millisecond parsing. A null
 * value or an empty string yields null, and any other type raises JSONException.
 */
package serializer;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.AbstractDateDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 反序列化类，主要用于java.sql.Date序列化
 *
 */
public final class SqlDateSerializer extends AbstractDateDeserializer {
    public final static SqlDateSerializer DEFAULT;

    public final static SqlDateSerializer TIMESTAMP;

    /**
     * True makes cast build Timestamp values and false makes it build java.sql.Date; the field is
     * public and mutable, so changing it on DEFAULT or TIMESTAMP affects every user of that
     * instance.
     */
    public boolean timestamp;

    static {
        SqlDateSerializer dateSerializer = new SqlDateSerializer();
        dateSerializer.timestamp = false;
        DEFAULT = dateSerializer;
        SqlDateSerializer timestampSerializer = new SqlDateSerializer();
        timestampSerializer.timestamp = true;
        TIMESTAMP = timestampSerializer;
    }

    @Override
    public final int getFastMatchToken() {
        // Both instances report the same token, since the timestamp flag is not consulted.
        return 2;
    }

    // fastjson hands over the field name, then the value, which this copy calls fieldName.
    @Override
    public final Object cast(DefaultJSONParser parser, Type clazz, Object key, Object fieldName) {
        if (timestamp) {
            Timestamp timestamp = null;
            if (fieldName == null) {
                return null;
            }

            // java.sql.Date and Timestamp are java.util.Date subclasses, so they take this branch
            // and are copied by millisecond value, which drops any Timestamp nanoseconds finer
            // than a millisecond.
            if (fieldName instanceof java.util.Date) {
                timestamp = new java.sql.Timestamp(((java.util.Date) fieldName).getTime());
            } else if (fieldName instanceof BigDecimal) {
                timestamp = new java.sql.Timestamp(TypeUtils.longValue((BigDecimal) fieldName));
            } else if(fieldName instanceof Number) {
                // Numbers are epoch milliseconds: 1500 becomes 1.5 seconds after the epoch, and a
                // Double such as 1500.9 is cut to 1500 by longValue.
                timestamp = new java.sql.Timestamp(((Number) fieldName).longValue());
            } else if (fieldName instanceof String) {
                String strVal = (String) fieldName;

                if (strVal.length() == 0) {
                    return null;
                }

                // The scanner exists before the try, so the finally block closes it on every path,
                // including the early returns.
                JSONScanner scanner = new JSONScanner(strVal);

                try {
                    // Length above 19 keeps charAt(19) in range; the test matches a string with
                    // '-' at 4 and 7, ' ' at 10, ':' at 13 and 16 and '.' at 19 before a fraction.
                    if (strVal.length() > 19 && strVal.charAt(4) == '-' && strVal.charAt(7) == '-' &&
                            strVal.charAt(10) == ' ' && strVal.charAt(13) == ':' &&
                            strVal.charAt(16) == ':' && strVal.charAt(19) == '.') {
                        String format = parser.getDateFomartPattern();
                        // The pattern is compared by reference, so only that very constant
                        // qualifies; Timestamp.valueOf keeps up to nine fraction digits and throws
                        // IllegalArgumentException for text outside its format. When the lengths
                        // are equal, the flow moves on to the ISO-8601 scan.
                        if (format.length() != strVal.length() && format == com.alibaba.fastjson.JSON.DEFFAULT_DATE_FORMAT) {
                            return Timestamp.valueOf(strVal);
                        }
                    }

                    // A string the scanner reads as ISO-8601 takes its time from the scanner's
                    // Calendar; this branch passes false, while the java.sql.Date branch passes
                    // true.
                    if (scanner.scanISO8601DateIfMatch(false)) {
                        return new Timestamp(scanner.getCalendar().getTimeInMillis());
                    }

                    java.text.DateFormat dateFormat = parser.getDateFormat();
                    try {
                        // A ParseException sends the text to Long.parseLong, which throws
                        // NumberFormatException for text such as "abc".
                        java.util.Date date = dateFormat.parse(strVal);
                        timestamp = new java.sql.Timestamp(date.getTime());
                    } catch (java.text.ParseException e) {
                        // not a formatted date: read it as epoch milliseconds
                        long longVal = Long.parseLong(strVal);
                        return new Timestamp(longVal);
                    }
                } finally {
                    scanner.close();
                }
            } else {
                // Booleans and any other type not handled above end here.
                throw new JSONException("parse error");
            }

            return timestamp;
        }

        // The java.sql.Date path mirrors the timestamp path without the fixed-pattern shortcut.
        if (fieldName == null) {
            return null;
        }

        java.sql.Date aSqlDate = null;

        if (fieldName instanceof java.util.Date) {
            aSqlDate = new java.sql.Date(((java.util.Date) fieldName).getTime());
        } else if (fieldName instanceof BigDecimal) {
            aSqlDate = new java.sql.Date(TypeUtils.longValue((BigDecimal) fieldName));
        } else if(fieldName instanceof Number) {
            aSqlDate = new java.sql.Date(((Number) fieldName).longValue());
        } else if (fieldName instanceof String) {
            String strVal = (String) fieldName;
            if (strVal.length() == 0) {
                return null;
            }

            JSONScanner dateLexer = new JSONScanner(strVal);

            try {
                // An ISO-8601 match is taken first; otherwise the parser's DateFormat is tried,
                // then epoch milliseconds.
                if (dateLexer.scanISO8601DateIfMatch(true)) {
                    aSqlDate = new java.sql.Date(dateLexer.getCalendar().getTimeInMillis());
                } else {
                    java.text.DateFormat dateFormat = parser.getDateFormat();
                    try {
                        java.util.Date date = dateFormat.parse(strVal);
                        aSqlDate = new java.sql.Date(date.getTime());
                    } catch (java.text.ParseException e) {
                        // not a formatted date: read it as epoch milliseconds
                        long longVal = Long.parseLong(strVal);
                        return new java.sql.Date(longVal);
                    }
                }
            } finally {
                // Runs on every exit from the try, including the early return of a numeric string.
                dateLexer.close();
            }
        } else {
            // Unlike the timestamp path, the message includes the value's string form.
            throw new JSONException("parse error : " + fieldName);
        }
        return aSqlDate;
    }
}
