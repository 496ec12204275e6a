/*
 * Retrofit asks each registered Converter.Factory in turn. This one answers only for methods
 * carrying an annotation registered through the Builder and delegates to that annotation's
 * factory. Returning null lets Retrofit move on to its next factory. build copies the Builder's
 * map, so later add calls do not change a factory already built.
 */
package com.syretec.qiujuzhang.business.net.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands each service method to the converter factory registered for the marker annotation it carries
 * (@Proto, @Fastjson, @Scalars); a method without one gets no converter from here.
 */
public final class AnnotationConverterFactory extends Converter.Factory {
    private final Map<Class<? extends Annotation>, Converter.Factory> factories;

    private AnnotationConverterFactory(Map<Class<? extends Annotation>, Converter.Factory> factories) {
        this.factories = factories;
    }

    private Converter.Factory pick(Annotation[] annotations) {
        // Annotations are tried in the order they appear. The first registered one wins, so a
        // method with two registered markers uses whichever comes first.
        for (Annotation a : annotations) {
            Converter.Factory f = factories.get(a.annotationType());
            if (f != null) return f;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For responses Retrofit passes the service method's annotations, so the marker is found
        // on the method.
        Converter.Factory f = pick(annotations);
        return f == null ? null : f.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Picks by method annotations, not parameter ones, so a marker on the method also covers
        // its request body.
        Converter.Factory f = pick(methodAnnotations);
        return f == null ? null : f.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public static final class Builder {
        private final Map<Class<? extends Annotation>, Converter.Factory> factories = new LinkedHashMap<>();

        public Builder add(Class<? extends Annotation> annotation, Converter.Factory factory) {
            // Adding the same annotation twice keeps the later factory, in the first one's
            // position.
            factories.put(annotation, factory);
            return this;
        }

        public AnnotationConverterFactory build() {
            return new AnnotationConverterFactory(new LinkedHashMap<>(factories));
        }
    }
}
