/*
 * Plain holder of public string fields for a blog entry, with no methods or validation.
 */
package com.elvifen.model;

public class BlogsModel {

    public String id;
    public String banner;
    public String photo;
    public String _title;
    public String _designation;
    public String _view;
    public String _link;
    public String _description;
    public String read_more;
    public String _author;
    public String _date;

}
