/*
 * Abstract subclass of Base in the sequences package that adds no members of its own.
 */
package sequences;

import app.player.ui.Base;

public abstract class SequenceBase extends Base {
}
