/*
 * Suspend lambda of four arguments that turns one input and two lists into a combined value. In
 * mode 0 a BrateNix with two lists becomes a ProductItemDataSource; in the other mode a Pair with
 * two lists becomes a TrolleyLocalUpdate. invoke never reuses the receiver: it creates a new
 * instance, fills its three fields from the arguments and calls invokeSuspend at once. No
 * suspension happens, so the built object is returned directly.
 */
package app.shopping;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import app.product2.ProductItemDataSource;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import app.trolley7.TrolleyLocalUpdate;
import ixbetor.SharedHelpers;

import java.util.List;

public final class ShoppingCombineLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
  /**
   * Set by invoke just before invokeSuspend reads it: a BrateNix in mode 0 and a Pair in the other
   * mode.
   */
  public Object input;
  public List firstList;
  public List secondList;
  // 0 combines a shopping method with two lists; any other value first unpacks a method/result pair
  public final int caseIsOne;

  public ShoppingCombineLambda(int isCaseOne, Continuation continuation) {
    super(4, continuation);
    this.caseIsOne = isCaseOne;
  }

  /**
   * result is the resume value and goes to SharedHelpers.unwrapOrThrow first; invoke always passes
   * Unit here.
   */
  public final Object invokeSuspend(Object result) {
    switch (caseIsOne) {
      case 0:
        SharedHelpers.unwrapOrThrow(result);
        // In mode 0 the casts need input to be a BrateNix and both list fields to be Lists, which
        // is how invoke sets them.
        BrateNix brateNix = (BrateNix) this.input;
        List cachedProductsQueue = (List) this.firstList;
        List syncProductsQueue = (List) this.secondList;
        return new ProductItemDataSource(brateNix, cachedProductsQueue, syncProductsQueue);
      default:
        SharedHelpers.unwrapOrThrow(result);
        // The pair's key must be a BrateNix and its value a Result, or the casts throw
        // ClassCastException.
        Pair lastArg = (Pair) this.input;
        List cachedFirst = (List) this.firstList;
        List updatedSecond = (List) this.secondList;
        BrateNix draneTor = (BrateNix) lastArg.getFirst();
        Result resultt = (Result) lastArg.getSecond();
        return new TrolleyLocalUpdate(draneTor, resultt, cachedFirst, updatedSecond);
    }
  }
  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    Unit unit = Unit.INSTANCE;
    switch (caseIsOne) {
      case 0:
        BrateNix brateNix = (BrateNix) p1;
        List firstList = (List) p2;
        List secondList = (List) p3;
        Continuation continuation = (Continuation) p4;
        ShoppingCombineLambda shoppingCombineLambda = new ShoppingCombineLambda(0, continuation);
        shoppingCombineLambda.input = brateNix;
        shoppingCombineLambda.firstList = firstList;
        shoppingCombineLambda.secondList = secondList;
        return shoppingCombineLambda.invokeSuspend(unit);

      default:
        Pair keyValuePair = (Pair) p1;
        List cachedResultList = (List) p2;
        List networkResultList = (List) p3;
        Continuation continuation2 = (Continuation) p4;
        // Mode 1 is passed explicitly, so a receiver with any nonzero mode yields a copy in mode
        // 1, and that copy still takes the default branch.
        ShoppingCombineLambda shoppingCombineLambda2 = new ShoppingCombineLambda(1, continuation2);
        shoppingCombineLambda2.input = keyValuePair;
        shoppingCombineLambda2.firstList = cachedResultList;
        shoppingCombineLambda2.secondList = networkResultList;
        return shoppingCombineLambda2.invokeSuspend(unit);
    }
  }
}
