/*
 * Answers reflective calls made on a dynamic proxy during protocol negotiation, and picks its
 * reply by method name, return type and argument count. The handler holds the local protocol list
 * and stores the agreed protocol in selected. It sets unsupported when it is told that negotiation
 * cannot happen. Any call it does not recognise goes to method.invoke, with this handler as the
 * receiver.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlpnProtocolHandler implements InvocationHandler {
    /**
     * These are the local protocols. Entry 0 is also the fallback choice, so the list must be
     * non-empty whenever the peer offers nothing that matches.
     */
    public final ArrayList protocols;
    public String selected;
    public boolean unsupported;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null array stands for a call with no arguments. An empty array lets the length checks
        // below run without null tests.
        if (args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (Intrinsics.areEqual(name, "supports") && Intrinsics.areEqual(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        }
        if (Intrinsics.areEqual(name, "unsupported") && Intrinsics.areEqual(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        }
        if (Intrinsics.areEqual(name, "protocols") && args.length == 0) {
            // The handler's own list object is returned, so the caller sees later changes to it.
            return this.protocols;
        }
        // Example: with local [h2, http/1.1] and peer [spdy, http/1.1], the result is http/1.1. If
        // the peer list has no match, or is empty, the result is h2.
        if ((Intrinsics.areEqual(name, "selectProtocol") || Intrinsics.areEqual(name, "select")) && String.class.equals(returnType) && args.length == 1 && (args[0] instanceof List)) {
            Object peerArg = args[0];
            List list = (List) peerArg;
            ArrayList known = this.protocols;
            int size = list.size();
            // Pick the first protocol offered by the peer that is also known locally.
            if (size > 0) {
                int i = 0;
                while (true) {
                    Object candidate = list.get(i);
                    String protocol = (String) candidate;
                    if (known.contains(protocol)) {
                        this.selected = protocol;
                        return protocol;
                    }
                    if (i == size - 1) {
                        break;
                    }
                    i++;
                }
            }
            String fallback = (String) known.get(0);
            this.selected = fallback;
            return fallback;
        }
        if ((!Intrinsics.areEqual(name, "protocolSelected") && !Intrinsics.areEqual(name, "selected")) || args.length != 1) {
            return method.invoke(this, Arrays.copyOf(args, args.length));
        }
        Object chosen = args[0];
        // The argument is cast to String, so a non-String argument throws ClassCastException here.
        this.selected = (String) chosen;
        return null;
    }
}
