package serializer;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;

import json.JsonParser;
import json.JsonScanner;
import util.NumberConversions;

/**
 * 反序列化类，主要用于java.sql.Date序列化
 *
 */
public final class SqlDateSerializer extends DateDeserializerBase {
    public final static SqlDateSerializer DEFAULT;

    public final static SqlDateSerializer TIMESTAMP;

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
    public final int getTokenType() {
        return 2;
    }

    @Override
    public final Object deserialize(JsonParser parser, Type clazz, Object fieldName) {
        if (timestamp) {
            Timestamp timestamp = null;
            if (fieldName == null) {
                return null;
            }

            if (fieldName instanceof java.util.Date) {
                timestamp = new java.sql.Timestamp(((java.util.Date) fieldName).getTime());
            } else if (fieldName instanceof BigDecimal) {
                timestamp = new java.sql.Timestamp(NumberConversions.longValue((BigDecimal) fieldName));
            } else if(fieldName instanceof Number) {
                timestamp = new java.sql.Timestamp(((Number) fieldName).longValue());
            } else if (fieldName instanceof String) {
                String strVal = (String) fieldName;

                if (strVal.length() == 0) {
                    return null;
                }

                JsonScanner scanner = new JsonScanner(strVal);

                try {
                    if (strVal.length() > 19 && strVal.charAt(4) == '-' && strVal.charAt(7) == '-' &&
                            strVal.charAt(10) == ' ' && strVal.charAt(13) == ':' &&
                            strVal.charAt(16) == ':' && strVal.charAt(19) == '.') {
                        String format = parser.dateFormatPattern;
                        if (format.length() != strVal.length() && format == com.alibaba.fastjson.JSON.DEFFAULT_DATE_FORMAT) {
                            return Timestamp.valueOf(strVal);
                        }
                    }

                    if (scanner.scanIsoDate(false)) {
                        return new Timestamp(scanner.calendar.getTimeInMillis());
                    }

                    java.text.DateFormat dateFormat = parser.getDateFormat();
                    try {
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
                throw new JSONException("parse error");
            }

            return timestamp;
        }

        if (fieldName == null) {
            return null;
        }

        java.sql.Date aSqlDate = null;

        if (fieldName instanceof java.util.Date) {
            aSqlDate = new java.sql.Date(((java.util.Date) fieldName).getTime());
        } else if (fieldName instanceof BigDecimal) {
            aSqlDate = new java.sql.Date(NumberConversions.longValue((BigDecimal) fieldName));
        } else if(fieldName instanceof Number) {
            aSqlDate = new java.sql.Date(((Number) fieldName).longValue());
        } else if (fieldName instanceof String) {
            String strVal = (String) fieldName;
            if (strVal.length() == 0) {
                return null;
            }

            JsonScanner dateLexer = new JsonScanner(strVal);

            try {
                if (dateLexer.scanIsoDate(true)) {
                    aSqlDate = new java.sql.Date(dateLexer.calendar.getTimeInMillis());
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
                dateLexer.close();
            }
        } else {
            throw new JSONException("parse error : " + fieldName);
        }
        return aSqlDate;
    }
}
