/*
 * Immutable value holding one message definition: an id, an interval with its unit, an occurrence
 * limit, type, text, title, a hero that may be null, and a call-to-action list. equals compares
 * all nine fields one after another and stops at the first difference. hashCode folds the same
 * nine fields in the same order with a multiplier of 31, so the two agree on which fields count.
 * toString lists the fields in declaration order.
 */
package message;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import util.HashUtils;

import java.util.List;

public final class MessageEntity {
    public final long id;
    public final int interval;
    public final String intervalMeasure;
    public final int occurrenceLimit;
    public final String type;
    public final String text;
    public final String title;
    public final String hero;
    public final List callToAction;

    /**
     * Parameter order differs from field order: interval and occurrenceLimit come first, then the
     * long id. Swapping the two int arguments compiles and silently exchanges them.
     */
    public MessageEntity(int interval, int occurrenceLimit, long id, String intervalMeasure, String type, String text, String title, String hero, List callToAction) {

        // intervalMeasure, type, text and title are each passed with their name to z0_2.r before
        // any field is assigned. hero and callToAction are not, and hashCode treats a null in
        // either as 0.
        z0_2.r("intervalMeasure", intervalMeasure);
        z0_2.r("type", type);
        z0_2.r("text", text);
        z0_2.r("title", title);

        this.id = id;
        this.interval = interval;
        this.intervalMeasure = intervalMeasure;
        this.occurrenceLimit = occurrenceLimit;
        this.type = type;
        this.text = text;
        this.title = title;
        this.hero = hero;
        this.callToAction = callToAction;
    }

    /**
     * Primitive fields are compared with != and reference fields through z0_2.g. The id check
     * comes first, so pairs with different ids return before any string is examined.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEntity)) {
            return false;
        }
        MessageEntity entity = (MessageEntity) other;

        // Compare id
        long idValue = this.id;
        long otherId = entity.id;

        if (idValue != otherId) {
            return false;
        }

        // Compare interval
        int intervalValue = this.interval;
        int otherInterval = entity.interval;
        if (intervalValue != otherInterval) {
            return false;
        }

        // Compare intervalMeasure
        String measureValue = this.intervalMeasure;
        String otherMeasure = entity.intervalMeasure;
        if (!z0_2.g(measureValue, otherMeasure)) {
            return false;
        }

        // Compare occurrenceLimit
        int limitValue = this.occurrenceLimit;
        int otherLimit = entity.occurrenceLimit;
        if (limitValue != otherLimit) {
            return false;
        }

        // Compare type
        String typeValue = this.type;

        String otherType = entity.type;

        if (!z0_2.g(typeValue, otherType)) {
            return false;
        }

        // Compare text
        String textValue = this.text;
        String otherText = entity.text;
        if (!z0_2.g(textValue, otherText)) {
            return false;
        }

        // Compare title
        String titleValue = this.title;

        String otherTitle = entity.title;
        if (!z0_2.g(titleValue, otherTitle)) {
            return false;
        }

        // Compare hero
        String heroValue = this.hero;

        String otherHero = entity.hero;
        if (!z0_2.g(heroValue, otherHero)) {
            return false;
        }

        // Compare callToAction
        List ctaValue = this.callToAction;
        List otherCta = entity.callToAction;
        if (!z0_2.g(ctaValue, otherCta)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        long idValue = this.id;

        // The chain starts from Long.hashCode(id), which folds the high 32 bits into the low ones.
        // For id 5 that is 5, giving a starting hash of 155 after the multiply.
        int hash = Long.hashCode(idValue) * 31;

        hash = a0_2.c(this.interval, hash, 31);
        hash = HashUtils.accumulateHash(this.intervalMeasure, hash, 31);
        hash = a0_2.c(this.occurrenceLimit, hash, 31);
        hash = HashUtils.accumulateHash(this.type, hash, 31);
        hash = HashUtils.accumulateHash(this.text, hash, 31);
        hash = HashUtils.accumulateHash(this.title, hash, 31);

        // hero and callToAction are added inline, with null mapped to 0. The final addition of
        // ctaHash has no multiply after it, so a null list adds nothing at the last step.
        String heroValue = this.hero;
        int heroHash = heroValue != null ? heroValue.hashCode() : 0;
        hash = (hash + heroHash) * 31;

        List ctaValue = this.callToAction;

        int ctaHash = ctaValue != null ? ctaValue.hashCode() : 0;
        return hash + ctaHash;
    }

    /**
     * Output starts as MessageEntity(id=5, interval=... and continues through the fields in
     * declaration order. The callToAction list and the closing ")" are handed to finishToString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageEntity(id=");
        sb.append(this.id);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", intervalMeasure=");
        sb.append(this.intervalMeasure);
        sb.append(", occurrenceLimit=");
        sb.append(this.occurrenceLimit);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", hero=");
        sb.append(this.hero);
        sb.append(", callToAction=");
        return HashUtils.finishToString(sb, this.callToAction, ")");
    }
}
