package netapp.fv.macro;

import netapp.servlets.html.Tag;

/**
 * A row of a FormTable: the label with its help link, the field, and a description.
 */
public class FormRow extends Tag {
  final static String HELP_ROOT="/help/";

  private Tag _label=new Tag("th");

  private Tag _field=new Tag("td");

  private Tag _description=new Tag("td");

  /**
   * The three cells go into the row once, in this order. The setters fill cells already in place,
   * so they can be called in any order.
   */
  public FormRow() {
    super("tr");
    super.add(_label);
    super.add(_field);
    super.add(_description);
  }

  public void setLabel(String label) {
    // The label is encoded as text. The description is not.
    _label.add(encode(label));
  }

  /**
   * The description is HTML.
   */
  public void setDescription(String html) {
    _description.add(html);
  }

  public void setHelpURL(String url) {
    Tag help=new Tag("a");
    // The url is relative to /help/: "volumes/Add/Fields/Disk_Size.htm" becomes
    // "/help/volumes/Add/Fields/Disk_Size.htm".
    help.setAttribute("href",HELP_ROOT+url);
    help.setAttribute("target","help");
    help.add(" ?");
    _label.add(help);
  }

  /**
   * Adds to the field.
   */
  public void add(Tag field) {
    // This overrides Tag.add(Tag), so callers fill the field cell. The constructor calls super.add
    // to reach the row itself.
    _field.add(field);
  }
}
