package model;

import records.CodedRecord;

/**
 * Plain holder with public fields; a record built from a name alone has code 0.
 */
public final class NamedRecord
{
    public String name;
    public int code;

    public NamedRecord()
    {
    }

    public NamedRecord(String name)
    {
        this.name = name;
        this.code = 0;
    }

    /**
     * Returns a new CodedRecord carrying the same code and name.
     */
    public CodedRecord toRecord()
    {
        CodedRecord record = new CodedRecord();

        record.code = this.code;
        record.name = this.name;

        return record;
    }
}
