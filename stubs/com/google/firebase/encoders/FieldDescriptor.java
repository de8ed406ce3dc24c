// Stand-in for Firebase encoders' FieldDescriptor: a field's annotation properties.
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final Map<Class<?>, Annotation> properties;

    private FieldDescriptor(Map<Class<?>, Annotation> properties) {
        this.properties = properties;
    }

    public static Builder builder(String name) {
        // The name is dropped here, unlike Firebase's FieldDescriptor, which keeps it for getName.
        return new Builder();
    }

    public <T extends Annotation> T getProperty(Class<T> type) {
        return type.cast(properties.get(type));
    }

    public static final class Builder {
        private final Map<Class<?>, Annotation> properties = new HashMap<>();

        public Builder withProperty(Annotation property) {
            properties.put(property.annotationType(), property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(new HashMap<>(properties));
        }
    }
}
