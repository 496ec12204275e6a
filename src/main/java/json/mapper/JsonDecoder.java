package json.mapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b_2;

import types.TypeUtils;

/**
 * Turns JSON text or already parsed values into Java objects of a requested Type. Readers are
 * tried in registration order, and the first one that accepts the raw class and returns a non-null
 * result wins. BeanHandler comes last because it accepts every class.
 */
public final class JsonDecoder {
    /**
     * The list order is the priority order; a reader added later is tried after BeanHandler.
     */
    public static List<ValueReader> readers = new ArrayList<ValueReader>();

    static {
        readers.add(new SimpleTypeHandler());
        readers.add(new EnumHandler());
        readers.add(new DateHandler());
        readers.add(new JsonHandler());
        readers.add(new ArrayHandler());
        readers.add(new CollectionHandler());
        readers.add(new MapHandler());
        readers.add(new BeanHandler());
    }

    public static final <T> T readValue(Object object, Type type) {
        for (ValueReader reader : readers) {
            // accepts sees only the raw class, while decode receives the full Type, so type
            // arguments reach the collection and map readers.
            if (reader.accepts(TypeUtils.getRawClass(type))) {
                Object result = reader.decode(object, type);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        // null means no reader produced a value.
        return null;
    }

    public static final Object fromJson(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }

        Object object;
        json = json.trim();
        // Text is routed by its first and last character after trimming. For example, "[1,2]"
        // becomes an a, "{...}" a b_2, and "42" is passed on as the string itself.
        if (json.startsWith("[") && json.endsWith("]")) {
            object = new a(json);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            object = new b_2(json);
        } else {
            object = json;
        }
        return readValue(object, type);
    }
}
