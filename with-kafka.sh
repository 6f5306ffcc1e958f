#!/usr/bin/env bash
# Runs the given command beside one real Kafka broker (KRaft, broker and controller in one process)
# on localhost:9092, from the kafka_2.13 jars that Maven fetched; stops the broker and exits with the command's status.
set -u
cd "$(dirname "$0")"
dir=target/kafka
rm -rf "$dir" && mkdir -p "$dir" || exit 1
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$dir/classpath" || exit 1
cp=$(cat "$dir/classpath")
cat > "$dir/server.properties" <<PROPERTIES
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@localhost:9093
listeners=PLAINTEXT://localhost:9092,CONTROLLER://localhost:9093
controller.listener.names=CONTROLLER
log.dirs=$dir/logs
num.partitions=3
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
PROPERTIES
java -cp "$cp" kafka.tools.StorageTool format -t "$(java -cp "$cp" kafka.tools.StorageTool random-uuid)" \
  -c "$dir/server.properties" > "$dir/format.log" 2>&1 || { cat "$dir/format.log"; exit 1; }
java -cp "$cp" kafka.Kafka "$dir/server.properties" > "$dir/broker.log" 2>&1 &
pid=$!
until (exec 3<>/dev/tcp/localhost/9092) 2>/dev/null; do
  kill -0 $pid 2>/dev/null || { cat "$dir/broker.log"; exit 1; }
  sleep 1
done
"$@"
status=$?
kill $pid
wait $pid
exit $status
