/*
 * Default accessor behaviour for subclasses. query answers three specific queries with null and
 * otherwise lets the query read this object. get takes getLong and checks it against the field's
 * range as a valid int. range returns a supported ChronoField's own range, throws for an
 * unsupported one, and lets any other field refine its range against this accessor.
 */
package temporal;

import com.medallia.digital.mobilesdk.r4_2;

import util.HashUtils;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import datetime.ChronoField;
import datetime.TemporalAccessor;
import datetime.TemporalField;
import datetime.TemporalQuery;
import datetime.ValueRange;

public abstract class TemporalAccessorImpl implements TemporalAccessor {

    @Override
    public Object query(TemporalQuery query) {
        // These queries are not answered by a plain accessor.
        if (query == r4_2.i || query == r4_2.j || query == r4_2.k) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override
    public int get(TemporalField field) {
        ValueRange range = this.range(field);
        return range.checkValidIntValue(getLong(field), field);
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new UnsupportedTemporalTypeException(HashUtils.concat("Unsupported field: ", field));
        }
        return field.rangeRefinedBy(this);
    }

}
