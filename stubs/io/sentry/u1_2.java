// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
// (the resolution context of Java annotations, under the obfuscated name that the merged helper uses)
package io.sentry;

public class u1_2 {
}
