package com.ak.yournamemeaningfact.model;

/** A quote category row of the quotes database: its id, name and status. */
public class CategoryData {
    private int _id;
    private String name;
    private int status;

    /**
     * The accessor names keep the underscore of the _id field, and callers use them by these
     * names.
     */
    public int get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
