/*
 * Packs several unrelated callbacks into one Function1. It can remove a posted runnable from a
 * dispatcher's handler, style two kinds of licence list holders from a TypedArray, adjust
 * navigation options before a navigate call, or navigate a destination entry. The constructor
 * fixes the case and two captured objects, and invoke supplies a third value whose type depends on
 * the case.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Behavior is chosen by type, and target and argument are cast per case. Every case returns Unit.INSTANCE
 * except the last, which returns a navigation entry or null.
 */
public final class SwitchFunction implements Function1 {
    public final int type;
    public final Object target;
    public final Object argument;

    public SwitchFunction(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        DestinationEntry result = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (this.type) {
            case 0:
                HandlerDispatcher dispatcher = (HandlerDispatcher) obj3;
                DispatchRunnable dispatchRunnable = (DispatchRunnable) obj2;
                Throwable cause = (Throwable) obj;
                // Removes the captured runnable from the handler; the Throwable passed in does not
                // affect what happens.
                dispatcher.handler.removeCallbacks(dispatchRunnable);
                break;
            case 1:
                LicenceRowHolder holder = (LicenceRowHolder) obj3;
                Context context = (Context) obj2;
                TypedArray typedArray = (TypedArray) obj;
                // Each getColorStateList index reads one position of the styled attribute array,
                // and one index can style several views, such as 2 for A and C and 7 for x, y and
                // z.
                holder.v.setTextColor(typedArray.getColorStateList(3));
                holder.A.setTextColor(typedArray.getColorStateList(2));
                holder.C.setTextColor(typedArray.getColorStateList(2));
                // If index 1 is not set in the array, ThemeColors.resolve supplies the color, with the context's
                // color resource as its fallback.
                holder.B.setBackgroundColor(typedArray.getColor(1, ThemeColors.resolve(context, 2130968579, context.getColor(2131099675))));
                holder.x.setTextColor(typedArray.getColorStateList(7));
                holder.y.setTextColor(typedArray.getColorStateList(7));
                holder.z.setTextColor(typedArray.getColorStateList(7));
                break;
            case 2:
                LicenceCardHolder cardHolder = (LicenceCardHolder) obj3;
                Context context2 = (Context) obj2;
                TypedArray typedArray2 = (TypedArray) obj;
                cardHolder.card.setCardBackgroundColor(typedArray2.getColor(0, ThemeColors.resolve(context2, 2130968578, context2.getColor(2131099673))));
                // The ripple color is read back from the card after its background is set and is
                // kept on the holder.
                cardHolder.rippleColor = cardHolder.card.getRippleColor();
                cardHolder.x.setTextColor(typedArray2.getColorStateList(6));
                cardHolder.y.setTextColor(typedArray2.getColorStateList(5));
                // z and B read index 4 with the same theme fallback, so both get the same color.
                cardHolder.z.setBackgroundColor(typedArray2.getColor(4, ThemeColors.resolve(context2, 2130968582, context2.getColor(2131099675))));
                cardHolder.A.setTextColor(typedArray2.getColorStateList(5));
                cardHolder.B.setBackgroundColor(typedArray2.getColor(4, ThemeColors.resolve(context2, 2130968582, context2.getColor(2131099675))));
                cardHolder.C.setTextColor(typedArray2.getColorStateList(5));
                cardHolder.D.setTextColor(typedArray2.getColorStateList(5));
                break;
            case 3:
                NavDestination destination = (NavDestination) obj3;
                NavController controller = ((NavigatorState) obj2).controller;
                NavOptionsState options = (NavOptionsState) obj;
                AnimOptions anim = options.anim;
                // enter and exit are reset before the destination is examined.
                anim.enter = 0;
                anim.exit = 0;
                // Only a graph destination can get the pop-up settings; any other destination ends
                // with only enter and exit reset.
                if (destination instanceof NavGraph) {
                    boolean matched = false;
                    // Compares each element of the sequence from destination with the parent of the
                    // controller's current destination.
                    Iterator iterator = SequencesKt.generateSequence(destination, new ParentFunction(11)).iterator();
                    while (iterator.hasNext()) {
                        NavDestination parent = (NavDestination) iterator.next();
                        // The current destination is read on each pass, and when it is null the
                        // comparison is made against null.
                        NavDestination current = controller.getCurrentDestination();
                        if (TypeUtil.areEqual(parent, current != null ? current.parent : null)) {
                            matched = true;
                            break;
                        }
                    }
                    // only applied when no element of the sequence matches
                    if (!matched) {
                        // Sets popUpToId to the id of the start destination found from the
                        // controller's graph.
                        options.popUpToId = SetAndGraphUtil.findStartDestination(controller.getGraph()).key.id;
                        options.c = true;
                    }
                }
                break;
            default:
                Navigator navigator = (Navigator) obj3;
                NavOptionsBase navOptions = (NavOptionsBase) obj2;
                DestinationEntry entry = (DestinationEntry) obj;
                // Returns null when the entry has no destination or navigate returns null. Returns
                // the entry itself when navigate returns its own destination. Otherwise returns a
                // new entry from the navigator state for the returned destination, with its
                // default arguments added.
                EntryArguments arguments = entry.arguments;
                NavDestination entryDestination = entry.destination;
                if (entryDestination != null) {
                    // navigate is passed arguments.copy() rather than the entry's own arguments
                    // object.
                    NavDestination navigated = navigator.navigate(entryDestination, arguments.copy(), navOptions);
                    if (navigated != null) {
                        result = navigated.equals(entryDestination) ? entry : navigator.getState().createEntry(navigated, navigated.addInDefaultArgs(arguments.copy()));
                    }
                }
                return result;
        }
        return unit;
    }
}
