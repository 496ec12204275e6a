package json.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b_2;

import types.TypeUtils;

/**
 * Converts objects to JSON text in two steps. toJsonValue turns any value into a simple value, a
 * List or a Map, using the first writer that accepts its class and returns non-null. toJson then
 * wraps a List in a and a Map in b_2 and returns their string form. Simple values go through
 * b_2.c.
 */
public final class JsonEncoder {
    /**
     * Writers are tried in list order, with BeanHandler last as the catch-all.
     */
    public static List<ValueWriter> writers = new ArrayList<ValueWriter>();

    static {
        writers.add(new SimpleTypeHandler());
        writers.add(new EnumHandler());
        writers.add(new DateHandler());
        writers.add(new JsonHandler());
        writers.add(new CollectionHandler());
        writers.add(new MapHandler());
        writers.add(new BeanHandler());
    }

    public static String toJson(Object bean) {
        if (bean == null) {
            return null;
        }

        Object result = toJsonValue(bean);
        // A simple top-level result is not wrapped; it goes through b_2.c and is returned
        // directly.
        if (TypeUtils.isSimpleType(result.getClass())) {
            return b_2.c(result.toString());
        }

        // A bean encoded by BeanHandler yields a TreeMap and so takes the Map branch. A collection
        // yields an ArrayList and takes the Collection branch.
        if (Collection.class.isAssignableFrom(result.getClass())) {
            return new a((List) result).toString();
        } else if (Map.class.isAssignableFrom(result.getClass())) {
            return new b_2((Map) result).toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : "
                    + result.getClass());
        }
    }

    public static Object toJsonValue(Object bean) {
        if (bean == null) {
            return null;
        }

        for (ValueWriter writer : writers) {
            if (writer.accepts(bean.getClass())) {
                Object result = writer.encode(bean);
                if (result != null) {
                    return result;
                }
            }
        }
        // This is reached only when every accepting writer returned null.
        throw new IllegalArgumentException("Unsupported Class : " + bean.getClass());
    }
}
