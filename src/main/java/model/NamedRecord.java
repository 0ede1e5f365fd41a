package model;

import records.CodedRecord;

/**
 * Plain holder with public fields; a record built from a string alone has type 0.
 */
public final class NamedRecord
{
    public String data;
    public int type;

    public NamedRecord()
    {
    }

    public NamedRecord(String name)
    {
        this.data = name;
        this.type = 0;
    }

    /**
     * Returns a new CodedRecord carrying the same code and name.
     */
    public CodedRecord toRecord()
    {
        CodedRecord record = new CodedRecord();

        record.code = this.type;
        record.name = this.data;

        return record;
    }
}
