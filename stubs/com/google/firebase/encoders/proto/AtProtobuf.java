// Stand-in for Firebase encoders' AtProtobuf: builds a @Protobuf annotation value.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public final class AtProtobuf {
    private int tag;

    public AtProtobuf tag(int tag) {
        this.tag = tag;
        return this;
    }

    public Protobuf build() {
        int value = tag;
        // Has no intEncoding and uses identity equals here, unlike AtProtobuf's annotation, which
        // follows the Annotation equality contract.
        return new Protobuf() {
            @Override
            public int tag() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }
        };
    }
}
