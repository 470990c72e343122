package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

/**
 * Generated messages: each is written, parsed back through its own builder and
 * written again; the bytes must match, so every field survives under its fixed number. Non-ASCII
 * strings check the GBK sizes of nested messages.
 */
public class MessageRoundTripTest {

    static byte[] wire(Writable m) throws Exception {
        ProtoWriter w = ProtoWriter.newInstance(new ByteArrayOutputStream());
        m.writeTo(w);
        byte[] data = w.toByteArray();
        assertEquals(m.getSerializedSize(), data.length);
        return data;
    }

    static Writable rt(Writable m) throws Exception {
        byte[] data = wire(m);
        AbstractBuilder b = (AbstractBuilder) m.getClass().getMethod("newBuilder").invoke(null);
        b.mergeFrom(data);
        Writable back = (Writable) b.getClass().getMethod("build").invoke(b);
        assertArrayEquals(data, wire(back));
        return back;
    }

    static PlayerInfo seat(int n) {
        return PlayerInfo.newBuilder().setUsername("u" + n).setSeatNo(n).setNickname("玩家" + n)
                .setCoins(1000L * n).setGameScore(n).setLuckSum(n).setCardText("牌").build();
    }

    @Test
    public void loginRoomListAndStartGame() throws Exception {
        LoginRequest login = (LoginRequest) rt(LoginRequest.newBuilder().setAccountName("张三")
                .setPlayerTag("t").setClientType(1).setAppId(25010001).setDeviceModel("m")
                .setNetType(3).setPlayerReady(1).build());
        assertEquals("张三", login.getAccountName());

        RoomListAckBuilder rooms = RoomListAck.newBuilder().setResult(0);
        for (int i = 1; i <= 3; i++) {
            rooms.addRoom(RoomItem.newBuilder().setName("房间" + i).setLevel(i).setMinValue(100L * i)
                    .setCounts(RoomCapacity.newBuilder().setMaxPlayers(3).setSeatCount(i).build())
                    .setTimestamp(7L).build());
        }
        RoomListAck list = (RoomListAck) rt(rooms.build());
        assertEquals(3, list.getCount());
        assertEquals("房间3", list.getRoom(2).getName());
        assertEquals(2, list.getRoom(1).getCounts().getSeatCount());

        StartGameNotify start = (StartGameNotify) rt(StartGameNotify.newBuilder().setLevel(5)
                .setName("tok").setLabel("127.0.0.1").setWidth(19000).setTimeout(9L).setMode(2)
                .addRule(seat(0)).addRule(seat(1)).addRule(seat(2)).build());
        assertEquals(5, start.getRoomLevelId());
        assertEquals("127.0.0.1", start.getServerAddress());
        assertEquals(19000, start.getRetryCount());
        assertEquals(9L, start.getLastUpdateTime());
        assertEquals(3, start.getPlayerCount());
        assertEquals("玩家2", start.getPlayer(2).getNickname());
        assertEquals(2000L, start.getPlayer(2).getCoins());
    }

    /** A compressed body cut short is handed back as it is, instead of the reader spinning on it. */
    @Test(timeout = 10000)
    public void truncatedCompressedBodyEnds() throws Exception {
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput("{\"goods\":[{\"id\":1},{\"id\":2}]}".getBytes("UTF-8"));
        deflater.finish();
        byte[] whole = new byte[256];
        byte[] cut = Arrays.copyOf(whole, deflater.deflate(whole) - 4);
        assertArrayEquals(cut, InflateUtil.inflate(cut));
        assertArrayEquals(cut, GameUtils.inflateBytes(cut)); // the shop's product list
        assertArrayEquals(new byte[0], InflateUtil.inflate(new byte[0]));
    }

    @Test
    public void featureMessagesWithNestedAndRepeatedFields() throws Exception {
        StepValue v = StepValue.newBuilder().setKid(200190).setValue(5L).build();
        // level mode: a process list nested in a process, steps with value and reward lists
        MissionProcess inner = MissionProcess.newBuilder().setTaskId("任务").addStep(MissionStep.newBuilder()
                .setDesc("三星").addStandardValue(v).addConditionValue(v).setRewardList(StepTaskList
                .newBuilder().addValue(v).addItem(StepTask.newBuilder().setItemId("101").setCount(2).build())
                .build()).build()).build();
        MissionProcess proc = (MissionProcess) rt(MissionProcess.newBuilder().setStageIndex(4)
                .setProcessInfo(MissionProcessList.newBuilder().addProcess(inner).build()).build());
        assertEquals(2, proc.getProcessInfo().getProcess(0).getStep(0).getRewardList().getItem(0).getCount());
        // daily tasks
        RewardSpec spec = RewardSpec.newBuilder().addItem(RewardSpecItem.newBuilder().setId(102).setAmount(50L)
                .build()).addExtra(RewardExtra.newBuilder().setId("卡").setQuantity(1L).build()).build();
        TaskReward reward = TaskReward.newBuilder().setTitle("每日").addConditionAt(Condition.newBuilder()
                .setType(1).setValue(3).build()).setConditionList(ConditionList.newBuilder().addCondition(
                Condition.newBuilder().setThreshold(2).build()).build()).addProgressAt(v).setExtras(spec)
                .addSubReward(SubReward.newBuilder().setLevel(1).setSpec(spec).build()).build();
        DailyTaskInfo daily = (DailyTaskInfo) rt(DailyTaskInfo.newBuilder().addTask(DailyTask.newBuilder()
                .setTaskKey("k").addReward(reward).build()).build());
        assertEquals("卡", daily.getTask(0).getRewardAt(0).getSubReward(0).getSpec().getExtraAt(0).getId());
        assertEquals(2, daily.getTask(0).getRewardAt(0).getConditionList().getCondition(0).getThreshold());
        // red packets, exchange, turntable, player info, pay, props, broadcast
        rt(AccountPacketAck.newBuilder().addRewards(PacketRewardItem.newBuilder().setName("金币").setValue(8L)
                .build()).addRecords(PacketRankItem.newBuilder().setName("李四").setWinner(PacketWinner
                .newBuilder().setName("王五").setAmount(9L).build()).build()).build());
        rt(NewItemExchangeDetailAck.newBuilder().addDetails(ExchangeDetailItem.newBuilder().setOrderId("1")
                .setReceiverFlag(1).setReceiver(ExchangeReceiver.newBuilder().setAddress("北京").build())
                .build()).build());
        GetTurnInfoAck turn = (GetTurnInfoAck) rt(GetTurnInfoAck.newBuilder().addLabel(LabelMessage
                .newBuilder().addString("奖").addInt(4).buildPartial()).addAmount(10L).addProgressValue(20L).build());
        assertEquals(4, turn.getLabel(0).getInt(0));
        rt(PlayerInfoAck.newBuilder().setType(0).setProfile(PlayerDetail.newBuilder().setRankTitle(3).build())
                .addGameInfo(GameRecord.newBuilder().setScore(-5).addTask(TaskInfo.newBuilder()
                .setRoomLevel(2).build()).build()).setBalance(UserBalance.newBuilder().setCoin(1L).build()).build());
        NewItemBuyProductReq pay = (NewItemBuyProductReq) rt(NewItemBuyProductReq.newBuilder()
                .setProductItem(BuyProductItem.newBuilder().setBuyType(110).build())
                .setAccountList(Arrays.asList("a", "b")).build());
        assertEquals(110, pay.getProductItem().getBuyType());
        rt(GamePropAck.newBuilder().addItem(GamePropItem.newBuilder().setPropType(2).build()).build());
        rt(ClientMsg.newBuilder().addMsg(ClientMsgItem.newBuilder().setContent("喇叭").build()).build());
        // item notice: parsed in place by the ack from newAck()
        NewItemNotifyAck sent = NewItemNotifyAck.newBuilder().setEnvelope(NewItemNotifyEnvelope.newBuilder()
                .setReason(121).setBody(NewItemNotifyBody.newBuilder().setGoods(BuyProductItem.newBuilder()
                .setGoodsCode("卡").build()).build()).build()).build();
        NewItemNotifyAck ack = NewItemNotifyEnvelope.newAck();
        ack.parseFrom(wire(sent));
        assertEquals("卡", ack.getEnvelope().getBody().getGoods().getGoodsCode());
        assertArrayEquals(wire(sent), wire(ack));
    }
}
