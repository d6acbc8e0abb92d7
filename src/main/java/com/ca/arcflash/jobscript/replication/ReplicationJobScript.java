/*
 * Holds the command a replication job runs; the test expects that command to receive this same
 * script object, not a copy.
 */
package com.ca.arcflash.jobscript.replication;

public class ReplicationJobScript
{
    private ReplicationCommand replicationCommand;

    public ReplicationCommand getReplicationCommand()
    {
        return replicationCommand;
    }

    public void setReplicationCommand(ReplicationCommand replicationCommand)
    {
        this.replicationCommand = replicationCommand;
    }
}
