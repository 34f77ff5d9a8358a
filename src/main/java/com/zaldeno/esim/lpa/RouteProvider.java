/*
 * Builds kotlinx.serialization serializers for the route types, with the kind given to the
 * constructor choosing which one. Kind 0 gives the polymorphic serializer over all six Route
 * subclasses. Kinds 1 to 3 give object serializers for Home, Logs and Splash, and every other kind
 * returns Unit. HomeRoute's lazy serializer comes from kind 1.
 */
package com.zaldeno.esim.lpa;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class RouteProvider implements Function0<Object> {
    /**
     * Fixed at construction, it picks the branch that invoke takes on every call.
     */
    public final int kind;

    public RouteProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The subclass array and the serializer array are matched by index, so reordering one
            // without the other pairs a class with the wrong serializer; for example, position 1
            // pairs InputAddSimCard with its companion serializer.
            case 0:
                // Serializer for the sealed route hierarchy and all of its subclasses
                return new SealedClassSerializer("com.zaldeno.esim.lpa.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(HomeRoute.class), Reflection.getOrCreateKotlinClass(InputAddSimCard.class), Reflection.getOrCreateKotlinClass(LogsRoute.class), Reflection.getOrCreateKotlinClass(ScanAddSimCard.class), Reflection.getOrCreateKotlinClass(SimCardDetail.class), Reflection.getOrCreateKotlinClass(SplashRoute.class)}, new KSerializer[]{new ObjectSerializer("com.zaldeno.esim.lpa.Route.Home", HomeRoute.INSTANCE, new Annotation[0]), InputAddSimCard.Companion.serializer(), new ObjectSerializer("com.zaldeno.esim.lpa.Route.Logs", LogsRoute.INSTANCE, new Annotation[0]), ScanAddSimCard.Companion.serializer(), SimCardDetail.Companion.serializer(), new ObjectSerializer("com.zaldeno.esim.lpa.Route.Splash", SplashRoute.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 1:
                // The serial name string, not the Java class name, is what gets encoded, so it has
                // to stay equal to the name kind 0 uses for the same object.
                return new ObjectSerializer("com.zaldeno.esim.lpa.Route.Home", HomeRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.zaldeno.esim.lpa.Route.Logs", LogsRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.zaldeno.esim.lpa.Route.Splash", SplashRoute.INSTANCE, new Annotation[0]);
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Kinds 4 and above, and negative kinds through default, produce Unit rather than
                // a serializer.
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
