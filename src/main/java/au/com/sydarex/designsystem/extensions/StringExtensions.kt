/*
 * String helpers that put a symbol between characters, fill {name} placeholders and split a value
 * into four-character groups.
 */
package au.com.sydarex.designsystem.extensions

fun String.spread(spreadSymbol: String = " "): String {
    val spreadString = StringBuilder()
    for (char in this) {
        spreadString.append(char).append(spreadSymbol)
    }
    // trim removes only whitespace, so "ab".spread("-") keeps its trailing dash as "a-b-".
    return spreadString.toString().trim()
}

fun String.resourceFormat(resourceFormatPairs: List<ResourceFormatPair>): String {
    var formattedString = this
    resourceFormatPairs.forEach {
        formattedString = formattedString.replace("{${it.name}}", it.value)
    }
    return formattedString
}

fun String.quadruplets(spreadSymbol: String = " "): String {
    // Anything past twelve characters, even nothing, becomes the fourth group.
    require(length >= 12)
    val quad1 = this.substring(0, 4)
    val quad2 = this.substring(4, 8)
    val quad3 = this.substring(8, 12)
    val quad4 = this.substring(12)

    return quad1 + spreadSymbol + quad2 + spreadSymbol + quad3 + spreadSymbol + quad4
}
