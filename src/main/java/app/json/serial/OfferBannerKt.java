package app.json.serial;

import app.task.MissingFieldThrower;
import au.com.melmeren.point.net.engine.k1_2;
import app.result2.h_2;
import kotlin.jvm.functions.Function2;
import g50.r0_2;
import app.reflect.q_2;

public class OfferBannerKt
extends PropertyBase
implements Function2
{
    /**
     * Built lazily from PropertyInitializer variant 0, then shared by getGetter and invoke.
     */
    public final LazyValue lazyGetter
    = MissingFieldThrower.createLazy(
    new PropertyInitializer(
    this,
    0
    )
    );

    /**
     * Built lazily from PropertyInitializer variant 1 and returned by getSetter.
     */
    private final LazyValue lazySetter
    = MissingFieldThrower.createLazy(
    new PropertyInitializer(
    this,
    1
    )
    );

    public OfferBannerKt(
    BagCountLabel containingClass,
    r0_2 descriptor
    ) {
        super(
        containingClass,
        descriptor
        );
        h_2 mode
        = h_2.PUBLICATION;
        // the returned lazy holder is not kept
        k1_2.D0(
        mode,
        new PropertyInitializer(
        this,
        1
        )
        );
    }

    @Override
    public final q_2 getGetter() {
        // The PropertyGetter object serves as the getter; getSetter returns a separate setter.
        Object value
        = this.lazyGetter.invoke();
        return (PropertyGetter)
        value;
    }

    @Override
    public final Object invoke(
    Object receiver,
    Object index
    ) {
        Object value
        = this.lazyGetter.invoke();
        // Calls go through the lazily built getter, so the first call pays for creating it.
        return ((PropertyGetter)
        value).call(
        receiver,
        index
        );
    }

    @Override
    public final ClearSessionAction getSetter() {
        Object value
        = this.lazySetter.invoke();
        return (ClearSessionAction)
        value;
    }
}
