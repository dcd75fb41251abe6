// Stand-in for the Adobe mobile SDK, which no registry serves: rules, each a condition on an event's tokens and a consequence that turns the event into another.
package m7;

import com.adobe.marketing.mobile.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class RulesEngine {
    public final List<Rule> rules = new CopyOnWriteArrayList<>();

    /** The rules whose condition holds. */
    public List<Rule> a(p7.e_2 tokens) {
        List<Rule> matched = new ArrayList<>();
        for (Rule rule : rules) {
            if (rule.condition.test(tokens)) {
                matched.add(rule);
            }
        }
        return matched;
    }

    public static final class Rule {
        final Predicate<p7.e_2> condition;
        final UnaryOperator<Event> consequence;

        public Rule(Predicate<p7.e_2> condition, UnaryOperator<Event> consequence) {
            this.condition = condition;
            this.consequence = consequence;
        }
    }

    public static final class Executor {
        /** The event after each matched rule's consequence, in order. */
        public Event a(Event event, List<Rule> matched) {
            Event result = event;
            for (Rule rule : matched) {
                result = rule.consequence.apply(result);
            }
            return result;
        }
    }
}
