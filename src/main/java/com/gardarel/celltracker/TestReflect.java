/*
 * Debugging helpers that reach classes by name through Java reflection and report to the Android
 * log. applyMethod loads a class and creates an instance with its no-argument constructor. It then
 * looks up a method taking either no arguments or one int, invokes it on that instance and logs
 * the result's string form. reflectClass logs a class's declared constructors, fields, methods,
 * access modifier and annotations, recursing into each nested class. Neither returns a value;
 * reflection exceptions are logged rather than thrown.
 */
package com.gardarel.celltracker;

import android.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class TestReflect {

    /**
     * Short form with step logging on and public lookup through getMethod.
     */
    public static void applyMethod(final String aClass, final String aMethod, final int intArgument) {
        applyMethod(aClass, aMethod, intArgument, true, false);
        return;
    }

    /**
     * A negative intArgument calls aMethod(). Any other value is passed as the single int
     * argument, so intArgument = 5 calls aMethod(5).
     */
    public static void applyMethod(final String aClass, final String aMethod, final int intArgument, final boolean bDebugFlag, final boolean bUseDeclared) {
        final String TAG = "applyMethod";
        Class<?> targetClass;
        Method targetMethod = null;

        // These parameter-type arrays decide which overload is resolved: no parameters, or exactly
        // one primitive int. A method taking an Integer would not match.
        Class[] noArgTypes = new Class[] {};
        Class[] oneArgTypes = new Class[] {int.class};
        Object[] noArgValues = new Object[] {};
        // The 1 is only a placeholder; the one-argument branch overwrites it with intArgument
        // before invoking.
        Object[] oneArgValues = new Object[] {1};
        Object targetInstance;

        try {
            targetClass = Class.forName(aClass);
            if (bDebugFlag) Log.i(TAG, "Got class " + aClass);

            // Needs a no-argument constructor that can be called from here; otherwise the call
            // ends in InstantiationException or IllegalAccessException, which are logged below.
            targetInstance = targetClass.newInstance();
            if (bDebugFlag) Log.i(TAG, "Got instance of " + aClass);

            if (intArgument < 0) {
                // getDeclaredMethod sees only methods declared in the class itself, of any
                // visibility, and none inherited. getMethod sees public methods, inherited ones
                // included.
                if (bUseDeclared) {
                    targetMethod = targetClass.getDeclaredMethod(aMethod, noArgTypes);
                }
                else {
                    targetMethod = targetClass.getMethod(aMethod, noArgTypes);
                }
                if (bDebugFlag) Log.i(TAG, "Got method " + aMethod);

                // A void method yields null here, which is logged as the text "null".
                Object oResult = targetMethod.invoke(targetInstance, noArgValues);
                if (bDebugFlag) Log.i(TAG, "Invoked method " + aMethod);

                String sResult;
                if (oResult != null) sResult = oResult.toString();
                else sResult = "null";
                Log.w(TAG, aClass + "." + aMethod + "() RESULT: " + sResult);
            }
            else {
                // Autoboxing stores the int as an Integer, and invoke unboxes it for the int
                // parameter.
                oneArgValues[0] = intArgument;

                if (bUseDeclared) {
                    targetMethod = targetClass.getDeclaredMethod(aMethod, oneArgTypes);
                }
                else {
                    targetMethod = targetClass.getMethod(aMethod, oneArgTypes);
                }
                if (bDebugFlag) Log.i(TAG, "Got method " + aMethod);


                Object oResult = targetMethod.invoke(targetInstance, oneArgValues);
                if (bDebugFlag) Log.i(TAG, "Invoked method " + aMethod);

                String sResult;
                if (oResult != null) sResult = oResult.toString();
                else sResult = "null";
                Log.w(TAG, aClass + "." + aMethod + "(" + intArgument + ") RESULT: " + sResult);
            }

        }
        catch (ClassNotFoundException cnfe) {
            // Only these checked reflection exceptions are handled; unchecked ones thrown during
            // lookup, construction or the call pass out to the caller.
            Log.e(TAG, aClass + " Class Not Found Exception " + cnfe + " cause " + cnfe.getCause());
        }
        catch (InstantiationException ie) {
            Log.e(TAG, aClass + " Instantiation Exception " + ie + " cause " + ie.getCause());
        }
        catch ( IllegalAccessException iae) {
            Log.e(TAG, aClass + " " + aMethod + " Illegal Access Exception " + iae + " cause " + iae.getCause());
        }
        catch( NoSuchMethodException nsme) {
            Log.e(TAG, aClass + " " + aMethod + " No Such Method Exception " + nsme + " cause " + nsme.getCause());
        }
        catch( InvocationTargetException ite) {
            // InvocationTargetException wraps whatever the invoked method threw, and getCause
            // gives that original exception.
            Log.e(TAG, aClass + " " + aMethod + " Invocation Target Exception " + ite + " cause " + ite.getCause());
        }

        return;
    }

    /**
     * Logs one class, then recurses into each class it declares, so a nested class of a nested
     * class produces three reports in all.
     */
    static void reflectClass(final String sClassName) {
        final String TAG = "reflectClass";
        Log.d(TAG , "In reflection for " + sClassName + " ****");
        try {
            Class <?> classToInvestigate = Class.forName(sClassName);

            Constructor<?> aClassConstructors[] = classToInvestigate.getDeclaredConstructors();
            for(Constructor<?>c : aClassConstructors) {
                Log.w(TAG, "Constructor " + c);
            }

            Field aClassFields[] = classToInvestigate.getDeclaredFields();
            for(Field f : aClassFields) {
                Log.w(TAG, "Field " + f);
            }

            Method aClassMethods[] = classToInvestigate.getDeclaredMethods();
            for(Method m : aClassMethods) {
                Log.w(TAG, "Method " + m);
            }

            Class<?> innerClasses[] = classToInvestigate.getDeclaredClasses();
            for(Class <?> inner: innerClasses) {
                Log.w(TAG, "Inner class " + inner);
                // getName returns the binary Outer$Inner form, which Class.forName accepts for the
                // recursive load.
                reflectClass(inner.getName ());
            }

            int permissions = classToInvestigate.getModifiers();
            // A class with none of the three access modifiers, that is package-private, falls to
            // the last branch and is logged as MODIFIER UNKNOWN.
            if (Modifier.isPublic(permissions)) {
                Log.i(TAG, "PUBLIC " + sClassName);
            }
            else if (Modifier.isProtected(permissions)) {
                Log.i(TAG, "PROTECTED " + sClassName);
            }
            else if (Modifier.isPrivate(permissions)) {
                Log.i(TAG, "PRIVATE " + sClassName);
            }
            else {
                Log.i(TAG, "MODIFIER UNKNOWN " + sClassName);
            }

            Annotation aAnnotations[] = classToInvestigate.getDeclaredAnnotations();
            for(Annotation a : aAnnotations) {
                Log.w(TAG, "Annotation " + a);
            }
        }
        catch (ClassNotFoundException e) {
            Log.e(TAG, "ClassNotFoundException " + sClassName + " e " + e);
        }

        catch (SecurityException e) {
            Log.e(TAG, "SecurityException " + sClassName + " e " + e);
        }

        catch (Exception e) {
            // Any other Exception raised during inspection is logged here instead of propagating;
            // Errors are not caught.
            Log.e(TAG, "Exception " + sClassName + " e " + e);
        }

    }
}
