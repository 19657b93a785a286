package netapp.fv.macro;

import netapp.servlets.html.Tag;

/**
 * A table of FormRows.
 */
public class FormTable extends Tag {
  /**
   * Rows go in through Tag.add. Nothing checks that they are FormRows.
   */
  public FormTable() {
    super("table");
  }
}
