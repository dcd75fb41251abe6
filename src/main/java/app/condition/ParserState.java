/*
 * Enumerates the three states START, TEXT and TAG of a parser.
 */
package app.condition;

public enum ParserState
{
    START,
    TEXT,
    TAG
}
