package json.mapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b_2;

import lombok.SneakyThrows;

/**
 * Converts between plain objects and JSON by reflection, as the catch-all handler: accepts returns
 * true for every class. encode walks the class and its superclasses up to Object, collecting
 * non-static, non-null fields into a name-sorted map of encoded values. decode accepts only b_2
 * input. It creates the instance with its no-argument constructor and fills fields from the JSON
 * through JsonDecoder.
 */
public final class BeanHandler implements ValueReader, ValueWriter {

    @Override
    @SneakyThrows
    public final Object encode(Object object) {
        // TreeMap orders output keys by field name. A superclass field sharing a subclass field's
        // name overwrites its entry, because superclasses are visited later.
        Map<String, Object> map = new TreeMap<>();
        Class<?> clazz = object.getClass();
        while (true) {
        	Field[] fields = clazz.getDeclaredFields();
	        // The walk stops at Object, so Object's own fields are never read.
	        if (clazz.equals(Object.class)) {
	            break;
	        }
	        if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    Object result = null;
                    // this$0 is the hidden reference an inner class keeps to its enclosing
                    // instance. Skipping it and static fields keeps them out of the output.
                    if (field != null && !"this$0".equals(field.getName())
                            && !Modifier.isStatic(field.getModifiers())) {
                        boolean accessible = field.isAccessible();
                        field.setAccessible(true);
                        Object value = field.get(object);
                        // Fields holding null are left out of the map entirely rather than written
                        // as null.
                        if (value != null) {
                            field.setAccessible(accessible);
                            result = JsonEncoder.toJsonValue(value );
                        }
                    }
                    if (result != null) {
                        map.put(field.getName(), result);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }

        return map;
    }

    @Override
    @SneakyThrows
    public final Object decode(Object object, Type type) {
        // Input other than b_2 yields null, which JsonDecoder treats as "no value".
        if (!object.getClass().equals(b_2.class)) {
            return null;
        }

        b_2 json = (b_2) object;
        // type is cast to Class, so a parameterized type here throws ClassCastException.
        // newInstance needs an accessible no-argument constructor.
        Class<?> clazz = (Class<?>) type;
        Object instance = clazz.newInstance();

        while (true) {
        	Field[] fields = clazz.getDeclaredFields();
	        if (clazz.equals(Object.class)) {
	            break;
	        }
	        if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    String name = field.getName();
                    Type generic = field.getGenericType();
                    
                    // Only non-static fields for which json.b(name) is true are assigned. The rest
                    // keep the values the constructor gave them.
                    if (json.b(name) && !Modifier.isStatic(field.getModifiers())) {
                    	field.setAccessible(true);
                        // Decoding against the field's generic type lets a field such as List<Foo>
                        // decode its elements as Foo.
                        field.set(instance,
                        		JsonDecoder.readValue(json.a(name), generic));
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return instance;
    }

    @Override
    public final boolean accepts(Class<?> type) {
        return true;
    }
}
