/*
 * Converts collections to and from JSON arrays. encode runs each element of the Iterable through
 * JsonEncoder into an ArrayList. decode accepts only input of type a. It builds a concrete
 * collection for the declared type through createCollection, then decodes each element against the
 * declared element type. accepts matches any Collection subtype.
 */
package json.mapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.a;

import types.TypeUtils;

public final class CollectionHandler implements ValueReader, ValueWriter {

    @Override
    public final Object encode(Object object) {
        List<Object> list = new ArrayList<>();

        Iterable<?> collection = (Iterable<?>) object;
        for (Object element : collection) {
            // A null element becomes a null entry, because toJsonValue returns null for null.
            list.add(JsonEncoder.toJsonValue(element));
        }
        return list;
    }

    @Override
    public final Object decode(Object object, Type type) {
        // Input that is not exactly class a returns null, so JsonDecoder goes on to the next
        // reader.
        if (!object.getClass().equals(a.class)) {
            return null;
        }

        Class<?> clazz = TypeUtils.getRawClass(type);
        a jsonArray = (a) object;

        // The collection is created before the generic check, so a raw type still has to be
        // instantiable before it is rejected.
        Collection<Object> collection = createCollection(clazz, type);

        if (type instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) type;
            // The first type argument is the element type. For example, List<String> decodes every
            // element as String.
            Type valueType = pType.getActualTypeArguments()[0];
            // Elements are read by index from 0 up to jsonArray.a(), each from jsonArray.a(i),
            // preserving array order in list types.
            for (int i = 0; i < jsonArray.a(); i++) {
                collection.add(JsonDecoder.readValue(jsonArray.a(i), valueType));
            }
        } else {
            // Raw collection types with no type argument are rejected here.
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        return collection;
    }

    @Override
    public final boolean accepts(Class<?> type) {
        return Collection.class.isAssignableFrom(type);
    }

    @SuppressWarnings("unchecked")
    public static Collection<Object> createCollection(Class<?> clazz, Type type) {
        // AbstractCollection is checked first because it would otherwise match the HashSet branch.
        // The order of the remaining branches decides the result. Set and Collection both get a
        // HashSet, SortedSet gets a TreeSet, and List skips the three set checks and gets an
        // ArrayList.
        if (clazz == AbstractCollection.class) {
            return new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            if (type instanceof ParameterizedType) {
                // EnumSet.noneOf needs the element class, which is taken from the first type
                // argument.
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            return EnumSet.noneOf((Class) itemType);
        } else {
            try {
                // Any other type is created through its no-argument constructor; a failure is
                // rethrown naming the class.
                return (Collection<Object>) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class "
                        + clazz.getName());
            }
        }
    }
}
