package au.com.melmeren.point.model;

import au.com.melmeren.point.net.engine.EngineUtils;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import j1.k0;

import java.util.Map;
import java.util.TimeZone;

import org.threeten.bp.Instant;

import q80.g_2;
import q80.i_2;
import q80.y_2;
import q80.z_2;

import s80.b0_2;
import s80.b_2;
import s80.e0_2;
import s80.h_2;
import s80.l_2;
import s80.q_2;
import s80.s_2;
import s80.t_2;
import s80.u_2;

import u80.a_2;
import u80.n_2;

public abstract class ModelUtilsKt {
    /**
     * Fixed formatter for local event times: millisecond precision, with no zone or offset in the
     * output.
     */
    private static final b_2 localEventDateTimeFormatter;

    // Builds the formatter from the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS", one letter run at a time.
    static {
        b_2 isoFormatter = b_2.h;
        u_2 builder = new u_2();
        // 25 is the length of the pattern string; this bound and the other 25s must change with
        // the pattern.
        for (int pos = 0; pos < 25; pos++) {
            char ch = "yyyy-MM-dd'T'HH:mm:ss.SSS".charAt(pos);
            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                int end;
                // Counts how often the same letter repeats, so "yyyy" gives count 4 and "SSS"
                // gives 3.
                for (end = pos + 1; end < 25 && "yyyy-MM-dd'T'HH:mm:ss.SSS".charAt(end) == ch; end++) {}
                int count = end - pos;
                // 'p' pads the next field with spaces to the width of the p run, so "ppH" pads the
                // hour to 2. The letter after it supplies the field and its own count; a 'p' at
                // the end or before a non-letter is rejected.
                if (ch == 'p') {
                    int nextCount;
                    if (end < 25) {
                        ch = "yyyy-MM-dd'T'HH:mm:ss.SSS".charAt(end);
                        if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                            int nextEnd;
                            for (nextEnd = end + 1; nextEnd < 25 && "yyyy-MM-dd'T'HH:mm:ss.SSS".charAt(nextEnd) == ch; nextEnd++) {}
                            nextCount = nextEnd - end;
                            end = nextEnd;
                        } else {
                            nextCount = count;
                            count = 0;
                        }
                    } else {
                        nextCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        throw new IllegalArgumentException("Pad letter 'p' must be followed by valid pad pattern: "
                                .concat("yyyy-MM-dd'T'HH:mm:ss.SSS"));
                    }
                    if (count < 1) {
                        throw new IllegalArgumentException(k0.f("The pad width must be at least one but was ", count));
                    }
                    u_2 active = builder.a;
                    active.e = count;
                    active.f = ' ';
                    active.g = -1;
                    count = nextCount;
                }
                // Letters that map to a field are handled in the labelled block. Letters with no
                // field fall through to the zone, offset and week cases further down.
                n_2 field = (n_2) u_2.i.get(ch);
                // Breaking out of handled means the letter has been appended. textOrNumeric leads
                // to the shared 1 to 5 letter rule, and upToTwoDigits to the 1 or 2 letter rule.
                handled: {
                    if (field != null) {
                        textOrNumeric: {
                            if (ch != 'Q') {
                                if (ch != 'S') {
                                    if (ch != 'a') {
                                        upToTwoDigits: {
                                            if (ch != 'h' && ch != 'k' && ch != 'm') {
                                                if (ch != 'q') {
                                                    if (ch == 's') {
                                                        break upToTwoDigits;
                                                    }
                                                    // For 'u' and 'y', two letters give a two-digit year
                                                    // read against the base date. One to three letters
                                                    // use NORMAL with at most 19 digits, and four or
                                                    // more use EXCEEDS_PAD. The pattern's "yyyy" takes
                                                    // this last path.
                                                    if (ch == 'u' || ch == 'y') {
                                                        if (count == 2) {
                                                            g_2 baseDate = s80.n_2.i;
                                                            EngineUtils.requireNonNull("baseDate", baseDate);
                                                            builder.j(new s80.n_2(field, baseDate));
                                                            break handled;
                                                        }
                                                        if (count < 4) {
                                                            builder.i(field, count, 19, b0_2.NORMAL);
                                                            break handled;
                                                        }
                                                        builder.i(field, count, 19, b0_2.EXCEEDS_PAD);
                                                        break handled;
                                                    }
                                                    switch (ch) {
                                                        // 'D' allows one to three letters; more throws.
                                                        case 'D':
                                                            if (count == 1) {
                                                                builder.k(field);
                                                                break handled;
                                                            }
                                                            if (count > 3) {
                                                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                                        ch));
                                                            }
                                                            builder.l(field, count);
                                                            break handled;
                                                        // 'E' and 'G': one to three letters give SHORT text,
                                                        // four FULL, five NARROW, and more throws.
                                                        case 'E':
                                                        case 'G':
                                                            if (count != 1 && count != 2 && count != 3) {
                                                                if (count != 4) {
                                                                    if (count != 5) {
                                                                        throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                                                ch));
                                                                    }
                                                                    builder.h(field, e0_2.NARROW);
                                                                    break handled;
                                                                }
                                                                builder.h(field, e0_2.FULL);
                                                                break handled;
                                                            }
                                                            builder.h(field, e0_2.SHORT);
                                                            break handled;
                                                        // 'F' allows exactly one letter.
                                                        case 'F':
                                                            if (count != 1) {
                                                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                                        ch));
                                                            }
                                                            builder.k(field);
                                                            break handled;
                                                        case 'H':
                                                            break upToTwoDigits;
                                                        default:
                                                            switch (ch) {
                                                                case 'K':
                                                                    break upToTwoDigits;
                                                                case 'L':
                                                                    break;
                                                                case 'M':
                                                                    break textOrNumeric;
                                                                default:
                                                                    switch (ch) {
                                                                        // 'c': one letter appends q_2, two letters are
                                                                        // rejected, and three to five give SHORT, FULL or
                                                                        // NARROW standalone text.
                                                                        case 'c':
                                                                            {
                                                                                if (count != 1) {
                                                                                    if (count == 2) {
                                                                                        throw new IllegalArgumentException(k0.e("Invalid number of pattern letters: ",
                                                                                                ch));
                                                                                    }
                                                                                    if (count != 3) {
                                                                                        if (count != 4) {
                                                                                            if (count != 5) {
                                                                                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                                                                        ch));
                                                                                            }
                                                                                            builder.h(field, e0_2.NARROW_STANDALONE);
                                                                                            break;
                                                                                        }
                                                                                        builder.h(field, e0_2.FULL_STANDALONE);
                                                                                        break;
                                                                                    }
                                                                                    builder.h(field, e0_2.SHORT_STANDALONE);
                                                                                    break;
                                                                                }
                                                                                builder.b(new q_2('c', count));
                                                                                break;
                                                                            }
                                                                        case 'd':
                                                                            break upToTwoDigits;
                                                                        // 'e': one or two letters append q_2, and three to
                                                                        // five give SHORT, FULL or NARROW text.
                                                                        case 'e':
                                                                            {
                                                                                if (count != 1 && count != 2) {
                                                                                    if (count != 3) {
                                                                                        if (count != 4) {
                                                                                            if (count != 5) {
                                                                                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                                                                        ch));
                                                                                            }
                                                                                            builder.h(field, e0_2.NARROW);
                                                                                            break;
                                                                                        }
                                                                                        builder.h(field, e0_2.FULL);
                                                                                        break;
                                                                                    }
                                                                                    builder.h(field, e0_2.SHORT);
                                                                                    break;
                                                                                }
                                                                                builder.b(new q_2('e', count));
                                                                                break;
                                                                            }
                                                                        // Any other letter that has a field is appended with
                                                                        // one letter via k, or with its count via l.
                                                                        default:
                                                                            if (count == 1) {
                                                                                builder.k(field);
                                                                                break;
                                                                            }
                                                                            builder.l(field, count);
                                                                            break;
                                                                    }
                                                                    break handled;
                                                            }
                                                            break;
                                                    }
                                                }
                                                // Standalone forms for 'q' and 'L'
                                                if (count != 1) {
                                                    if (count != 2) {
                                                        if (count != 3) {
                                                            if (count != 4) {
                                                                if (count != 5) {
                                                                    throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                                            ch));
                                                                }
                                                                builder.h(field, e0_2.NARROW_STANDALONE);
                                                                break handled;
                                                            }
                                                            builder.h(field, e0_2.FULL_STANDALONE);
                                                            break handled;
                                                        }
                                                        builder.h(field, e0_2.SHORT_STANDALONE);
                                                        break handled;
                                                    }
                                                    // Two letters give a fixed two-digit number instead
                                                    // of text.
                                                    builder.l(field, 2);
                                                    break handled;
                                                }
                                                builder.k(field);
                                                break handled;
                                            }
                                        }
                                        // h, k, m, s, H, K and d allow only one or two letters.
                                        // The pattern's "dd", "HH", "mm" and "ss" all take the
                                        // two-letter path.
                                        if (count == 1) {
                                            builder.k(field);
                                            break handled;
                                        }
                                        if (count != 2) {
                                            throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                    ch));
                                        }
                                        builder.l(field, count);
                                        break handled;
                                    }
                                    // 'a' allows only one letter, printed as SHORT text.
                                    if (count != 1) {
                                        throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                                    }
                                    builder.h(field, e0_2.SHORT);
                                    break handled;
                                }
                                // Minimum and maximum width both equal the letter count, so "SSS"
                                // always takes exactly 3 digits. The '.' before it comes from the
                                // pattern as a literal.
                                a_2 nanoField = a_2.NANO_OF_SECOND;
                                builder.b(new h_2(nanoField, count, count, false));
                                break handled;
                            }
                        }
                        // 'Q' and 'M': one letter via k, two a fixed two-digit number, and three
                        // to five SHORT, FULL or NARROW text. The pattern's "MM" takes the
                        // two-digit path.
                        if (count != 1) {
                            if (count != 2) {
                                if (count != 3) {
                                    if (count != 4) {
                                        if (count != 5) {
                                            throw new IllegalArgumentException(k0.e("Too many pattern letters: ",
                                                    ch));
                                        }
                                        builder.h(field, e0_2.NARROW);
                                    } else {
                                        builder.h(field, e0_2.FULL);
                                    }
                                } else {
                                    builder.h(field, e0_2.SHORT);
                                }
                            } else {
                                builder.l(field, 2);
                            }
                        } else {
                            builder.k(field);
                        }
                    } else if (ch == 'z') {
                        // 'z': up to three letters give SHORT zone text, four give FULL, and more
                        // throws.
                        if (count > 4) {
                            throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                        }
                        if (count == 4) {
                            e0_2 style = e0_2.FULL;
                            builder.b(new t_2(style));
                        } else {
                            e0_2 style = e0_2.SHORT;
                            builder.b(new t_2(style));
                        }
                    } else if (ch == 'V') {
                        // 'V' is only accepted as exactly two letters.
                        if (count != 2) {
                            throw new IllegalArgumentException(k0.e("Pattern letter count must be 2: ", ch));
                        }
                        builder.b(new s_2(r4_2.i, "ZoneId()"));
                    } else {
                        String noOffsetText = "+0000";
                        // 'Z': up to three letters print +HHMM with +0000 for a zero offset. Four
                        // letters use FULL style, and five print +HH:MM:ss with Z for zero.
                        if (ch == 'Z') {
                            if (count < 4) {
                                builder.f("+HHMM", "+0000");
                            } else if (count == 4) {
                                builder.e(e0_2.FULL);
                            } else {
                                if (count != 5) {
                                    throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                                }
                                builder.f("+HH:MM:ss", "Z");
                            }
                        } else if (ch == 'O') {
                            if (count == 1) {
                                builder.e(e0_2.SHORT);
                            } else {
                                if (count != 4) {
                                    throw new IllegalArgumentException(k0.e("Pattern letter count must be 1 or 4: ",
                                            ch));
                                }
                                builder.e(e0_2.FULL);
                            }
                        } else if (ch == 'X') {
                            if (count > 5) {
                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                            }
                            // The index skips one slot for counts above 1. Count 1 uses entry 1
                            // and counts 2 to 5 use entries 3 to 6, so entry 2 is never chosen. A
                            // zero offset prints Z.
                            builder.f(l_2.c[count + (count == 1 ? 0 : 1)], "Z");
                        } else if (ch == 'x') {
                            if (count > 5) {
                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                            }
                            // Same index as 'X', but the zero-offset text matches the width. One
                            // letter gives "+00", three or five give "+00:00", and two or four
                            // keep "+0000".
                            if (count == 1) {
                                noOffsetText = "+00";
                            } else if (count % 2 != 0) {
                                noOffsetText = "+00:00";
                            }
                            builder.f(l_2.c[count + (count == 1 ? 0 : 1)], noOffsetText);
                        } else if (ch == 'W') {
                            // 'W' allows at most one letter, 'w' at most two, and 'Y' any count;
                            // any other letter without a field throws.
                            if (count > 1) {
                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                            }
                            builder.b(new q_2('W', count));
                        } else if (ch == 'w') {
                            if (count > 2) {
                                throw new IllegalArgumentException(k0.e("Too many pattern letters: ", ch));
                            }
                            builder.b(new q_2('w', count));
                        } else {
                            if (ch != 'Y') {
                                throw new IllegalArgumentException(k0.e("Unknown pattern letter: ", ch));
                            }
                            builder.b(new q_2('Y', count));
                        }
                    }
                }
                // Moves pos to the last letter of the run so the loop increment steps past it.
                // After a 'p' run this also skips the padded letter's run.
                pos = end - 1;
            } else {
                // Quoted text is copied as a literal, so 'T' in the pattern becomes the letter T.
                // Inside quotes, a doubled quote stands for one quote, and an empty '' pair
                // appends a single quote.
                if (ch == '\'') {
                    pos++;
                    int end;
                    // Scans for the closing quote, jumping over doubled quotes so they do not end
                    // the literal.
                    for (end = pos; end < 25; end++) {
                        if ("yyyy-MM-dd'T'HH:mm:ss.SSS".charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= 25 || "yyyy-MM-dd'T'HH:mm:ss.SSS".charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    // Reaching the end without a closing quote is rejected.
                    if (end >= 25) {
                        throw new IllegalArgumentException("Pattern ends with an incomplete string literal: "
                                .concat("yyyy-MM-dd'T'HH:mm:ss.SSS"));
                    }
                    String literal = "yyyy-MM-dd'T'HH:mm:ss.SSS".substring(pos, end);
                    if (literal.length() == 0) {
                        builder.c('\'');
                    } else {
                        builder.d(literal.replace("''", "'"));
                    }
                    // pos lands on the closing quote; continue lets the loop increment step past
                    // it.
                    pos = end;
                    continue;
                }
                // A ] is only allowed while a section opened by [ is still open.
                if (ch == '[') {
                    builder.n();
                } else if (ch == ']') {
                    if (builder.a.b == null) {
                        throw new IllegalArgumentException("Pattern invalid as it contains ] without previous [");
                    }
                    builder.m();
                } else {
                    // Braces and # are reserved. Any other non-letter, such as '-', ':' or '.', is
                    // copied as a literal character.
                    if (ch == '{' || ch == '}' || ch == '#') {
                        throw new IllegalArgumentException("Pattern includes reserved character: '" + ch + "'");
                    }
                    builder.c(ch);
                }
            }
        }
        // Built once when the class loads and only read afterwards, in toLocalEventTimeString.
        localEventDateTimeFormatter = builder.o();
    }

    /**
     * Formats the instant as wall-clock text in the device's default zone, with exactly three
     * fraction digits and no offset. The same instant therefore prints differently on devices in
     * different zones.
     */
    public static final String toLocalEventTimeString(Instant instant) {
        z0_2.r("<this>", instant);
        Map zoneAliases = y_2.a;
        // The default zone is read on every call, so a change of device zone shows in the next
        // formatted text.
        String id = TimeZone.getDefault().getID();
        EngineUtils.requireNonNull("zoneId", id);
        Map aliasMap = y_2.a;
        EngineUtils.requireNonNull("aliasMap", aliasMap);
        // A zone ID found in the alias map is replaced by its mapped ID before lookup; any other
        // ID is used as it is.
        String alias = (String) aliasMap.get(id);
        y_2 zone = y_2.o(alias != null ? alias : id);
        i_2 dateTimeConstant = i_2.c;
        EngineUtils.requireNonNull("zone", zone);
        z_2 offset = zone.m().a(instant);
        i_2 localDateTime = i_2.r(instant.a, instant.b, offset);
        b_2 localEventDateTimeFormatter = ModelUtilsKt.localEventDateTimeFormatter;
        EngineUtils.requireNonNull("formatter", localEventDateTimeFormatter);
        String formatted = localEventDateTimeFormatter.a(localDateTime);
        z0_2.q("ofInstant(this, ZoneId.s\u2026alEventDateTimeFormatter)", formatted);
        return formatted;
    }
}
