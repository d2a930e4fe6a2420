CREATE TABLE conversation (id INTEGER PRIMARY KEY, category TEXT NOT NULL, topic TEXT NOT NULL DEFAULT '', title TEXT NOT NULL, content TEXT NOT NULL);
INSERT INTO conversation (id, category, topic, title, content) VALUES (1, 'dating', '', 'First Date at the Cafe', 'A: Hi, you must be Sarah. I''m James.
B: Nice to meet you, James. This cafe is lovely.
A: I come here on weekends. What would you like to drink?
B: A hot chocolate, please. So, what do you do for fun?
A: I play the guitar and go hiking. How about you?
B: I love hiking too! Maybe we can go together some time.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (2, 'dating', '', 'Asking for a Second Date', 'A: I had a really good time last night.
B: Me too. The dinner was great, and you made me laugh a lot.
A: Would you like to do something again this weekend?
B: I''d love to. What do you have in mind?
A: There''s a music festival by the river on Saturday.
B: That sounds perfect. Can you pick me up at four?');
INSERT INTO conversation (id, category, topic, title, content) VALUES (3, 'restaurant', '', 'Ordering Dinner', 'A: Good evening. Are you ready to order?
B: Yes. I''ll have the grilled chicken with rice, please.
A: Would you like a salad or soup with that?
B: Soup, please. What is the soup of the day?
A: It''s tomato and basil.
B: Great. And a glass of water, please.
A: Certainly. Your food will be ready in about fifteen minutes.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (4, 'sports', '', 'Watching the Game', 'A: Did you see the basketball game last night?
B: Yes! It was so close. Our team won by one point.
A: That last shot was amazing. I jumped off the couch.
B: Me too. Do you want to go to the next home game?
A: Sure. Let''s buy tickets before they sell out.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (5, 'safety', '', 'Fire Drill at Work', 'A: Did you hear that alarm? Is it a real fire?
B: It''s a fire drill, but we should act like it''s real.
A: Which way do we go?
B: Take the stairs, not the elevator. Then meet in the parking lot.
A: Should I take my laptop?
B: No, leave everything. Just walk calmly and stay with the group.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (6, 'travel', '', 'At the Airport Check-in', 'A: Good morning. May I see your passport and ticket, please?
B: Here you are.
A: Are you checking any bags today?
B: Just this suitcase. Can I have a window seat?
A: Yes, seat 14A. Your gate is B12, and boarding starts at 9:30.
B: Thank you very much.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (7, 'travel', '', 'Asking for Directions', 'A: Excuse me, how do I get to the train station?
B: Go straight down this street for two blocks, then turn left.
A: Is it far to walk?
B: About ten minutes. You''ll see a big clock tower next to it.
A: Thanks so much for your help.
B: No problem. Have a nice trip!');
INSERT INTO conversation (id, category, topic, title, content) VALUES (8, 'jobs', '', 'A New Coworker', 'A: Hi, you must be the new designer. I''m Kevin from marketing.
B: Hi Kevin, I''m Priya. Today is my first day.
A: Welcome! If you need anything, my desk is next to the window.
B: Thanks. Where do people usually eat lunch?
A: There''s a kitchen on the second floor. I''ll show you at noon.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (9, 'food', '', 'Cooking Together', 'A: What should we make for dinner tonight?
B: How about pasta with vegetables?
A: Good idea. Can you chop the onions and peppers?
B: Sure. Do we have any garlic?
A: Yes, it''s in the basket by the window.
B: Great. You boil the water, and I''ll make the sauce.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (10, 'shop', '', 'Returning a Shirt', 'A: Hello, I''d like to return this shirt. It''s too small.
B: Do you have the receipt?
A: Yes, here it is. I bought it on Monday.
B: Would you like a refund or a different size?
A: A larger size, please, if you have one.
B: Let me check. Yes, here''s a large in the same color.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (11, 'housing', '', 'Calling About an Apartment', 'A: Hello, I''m calling about the apartment for rent on Elm Street.
B: Yes, it''s still available. It has two bedrooms and one bathroom.
A: How much is the rent?
B: It''s nine hundred dollars a month, plus electricity.
A: Are pets allowed?
B: Small pets are fine. Would you like to see it tomorrow?');
INSERT INTO conversation (id, category, topic, title, content) VALUES (12, 'housing', '', 'A Problem with the Heater', 'A: Hi, this is Dana in apartment 3B. My heater stopped working.
B: I''m sorry to hear that. When did it stop?
A: Last night. It''s really cold in here now.
B: I''ll send a repair person this afternoon. Will you be home?
A: Yes, I''ll be here after one o''clock.
B: Great. Use the small heater in the hall closet until then.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (13, 'election', '', 'Talking About the Election', 'A: Are you going to vote in the city election next week?
B: Yes. But I want to learn more about the candidates first.
A: There''s a debate on TV on Thursday night.
B: Good. I care most about buses and parks.
A: Me too. Do you know where your polling place is?
B: It''s at the school on Main Street.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (14, 'health', '', 'At the Pharmacy', 'A: Hi, can I help you?
B: Yes, I have a sore throat and a bad cough.
A: How long have you had it?
B: About three days. I don''t have a fever.
A: Try this cough syrup. Take it twice a day after meals.
B: Thanks. Should I see a doctor?
A: If you don''t feel better in a week, yes.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (15, 'entertainment', '', 'Choosing a Movie', 'A: Do you want to watch a movie tonight?
B: Sure. What kind of movie are you in the mood for?
A: Something funny. I had a long day.
B: How about that new comedy about the two chefs?
A: Perfect. I''ll make popcorn.
B: And I''ll find the remote.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (16, 'easy', '', '  A Walk in the Park  ', 'It is a sunny day. Ben walks in the park with his dog.
The grass is green, and the flowers are yellow and red.
Children play on the swings. An old man feeds the birds.
Ben sits on a bench and drinks some water.
His dog lies down in the shade.
Ben is happy. He loves Sundays in the park.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (17, 'easy', '', 'My Little Kitchen', 'My kitchen is small, but I like it.
There is a white table and two chairs.
On the wall, there is a clock and a picture of the sea.
Every morning I make eggs and coffee here.
The window is open, and I can hear the birds.
It is my favorite room in the house.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (18, 's', '', 'The Red Umbrella', 'Every rainy morning, Mia saw an old woman at the bus stop with no umbrella.
One day, Mia bought a bright red umbrella and gave it to her.
The woman smiled but said nothing.
A week later, Mia forgot her own umbrella, and the rain came down hard.
Suddenly, a red umbrella appeared above her head.
"We can share," said the old woman, and they laughed all the way to the bus.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (19, 's', '', 'The Last Bus', 'Leo ran to the corner, but the last bus was already pulling away.
He sat down on the cold bench, tired and angry.
A taxi driver stopped and asked where he was going.
"I only have five dollars," Leo said.
"That''s fine. I''m driving home that way anyway," the driver answered.
Leo never learned the man''s name, but now he always helps strangers at night.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (20, 'intermedicate_listen', 'I. Small Talk', 'Small Talk: Waiting for the Elevator', 'A: This elevator is so slow today.
B: I know. I think they''re fixing the other one.
A: Do you work on the fifth floor too?
B: Yes, I''m in accounting. I just started last month.
A: Oh, welcome! I''m Lucy from the legal team.
B: Nice to meet you, Lucy. I''m Omar.
A: Well, here it is at last. After you.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (21, 'intermedicate_listen', 'I. Small Talk', 'Small Talk: Weekend Plans', 'A: Any plans for the weekend?
B: Not really. Maybe I''ll clean the garage. How about you?
A: My sister is visiting, so we''re going to the farmers market.
B: That sounds nice. I''ve heard they have great bread there.
A: They do. You should go early, though. It gets busy.
B: Thanks for the tip. Have a good weekend!');
INSERT INTO conversation (id, category, topic, title, content) VALUES (22, 'intermedicate_listen', 'II. College Life', 'Choosing Classes', 'A: How many classes are you taking this semester?
B: Five. Biology, history, two math courses and a writing class.
A: Wow, that''s a lot. Do you have time for a job?
B: I work at the campus bookstore on weekends.
A: Is it hard to keep up with homework?
B: Sometimes. I study in the library between classes, and that helps a lot.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (23, 'intermedicate_listen', 'III. At the Library', 'Borrowing Books', 'A: Hi, I''d like to check out these three books.
B: Sure. May I see your student ID?
A: Here it is. How long can I keep them?
B: Three weeks. You can renew them online if you need more time.
A: What happens if I return them late?
B: There''s a small fine of twenty-five cents a day for each book.
A: Got it. Thanks!');
INSERT INTO conversation (id, category, topic, title, content) VALUES (24, 'intermedicate_listen', 'IV. Transferring to a University', 'Moving to a Four-Year School', 'A: I''m thinking about transferring to the state university next fall.
B: That''s great. Have you talked to an advisor?
A: Yes. She said most of my credits will transfer, but not my art class.
B: When is the application deadline?
A: March first. I still need two letters of recommendation.
B: Ask your professors soon. They get busy in the spring.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (25, 'intermedicate_listen', 'V. Socializing', 'Meeting at a Party', 'A: Hi, I don''t think we''ve met. I''m Carlos, Jen''s cousin.
B: Nice to meet you, Carlos. I''m Amy. Jen and I work together.
A: Oh, at the hospital? Are you a nurse too?
B: No, I work in the lab. How do you know everyone here?
A: I don''t, really! I just moved to town.
B: Then let me introduce you to a few people.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (26, 'intermedicate_listen', 'VI. Dating', 'Meeting Online', 'A: So, how did you and Mark meet?
B: Actually, we met on a dating app last year.
A: Really? Was it strange meeting him in person?
B: A little at first. We met for coffee in a busy place to be safe.
A: And you knew right away?
B: Not right away, but by the third date I really liked him.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (27, 'intermedicate_listen', 'VII. Renting an Apartment', 'Signing a Lease', 'A: So the lease is for twelve months, starting June first.
B: OK. How much is the security deposit?
A: One month''s rent. You''ll get it back if there''s no damage.
B: Is water included in the rent?
A: Water and trash are included. You pay for electricity and internet.
B: Sounds fair. Where do I sign?');
INSERT INTO conversation (id, category, topic, title, content) VALUES (28, 'intermedicate_listen', 'VIII. Taking the Bus', 'Which Bus Goes Downtown?', 'A: Excuse me, does this bus go downtown?
B: No, you need the number 12. This one goes to the airport.
A: Oh, thanks. How often does the 12 come?
B: Every fifteen minutes. The stop is across the street.
A: Do I need exact change?
B: Yes, or you can tap a bus card. It''s two dollars either way.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (29, 'intermedicate_listen', 'IX. Daily Life', 'A Rushed Morning', 'A: You look tired. Busy morning?
B: Very. My alarm didn''t go off, so I woke up late.
A: Oh no. Did you eat breakfast?
B: Only a banana on the way to the train.
A: Let''s grab a sandwich at lunch.
B: Good idea. Tomorrow I''m setting two alarms.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (30, 'intermedicate_listen', 'X. Shopping', 'Looking for a Jacket', 'A: Can I help you find something?
B: Yes, I''m looking for a warm winter jacket.
A: These ones are on sale this week, thirty percent off.
B: Do you have this blue one in a medium?
A: Let me check. Yes, here you go. The fitting room is on your left.
B: Thanks. I''ll try it on.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (31, 'intermedicate_listen', 'XI. At the Bank', 'Opening an Account', 'A: Good afternoon. How can I help you?
B: I''d like to open a checking account.
A: Certainly. I''ll need a photo ID and proof of your address.
B: I have my driver''s license and an electric bill.
A: Perfect. That''s all we need.
B: Is there a minimum deposit?
A: Just twenty-five dollars, and there''s no monthly fee for students.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (32, 'intermedicate_listen', 'XII. Food', 'Trying Something New', 'A: Have you ever tried Korean food?
B: No, never. Is it spicy?
A: Some dishes are, but not all. Bibimbap is mild.
B: What''s in it?
A: Rice, vegetables, an egg and usually some beef. You mix it all together.
B: That sounds good. Let''s try it this weekend.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (33, 'intermedicate_listen', 'XIII. At a Restaurant', 'A Problem with the Order', 'A: Excuse me, I think there''s a mistake. I ordered the fish, not the steak.
B: I''m so sorry about that. I''ll get the fish for you right away.
A: Thank you. How long will it take?
B: About ten minutes. Can I bring you some bread while you wait?
A: That would be nice.
B: And dessert is free tonight because of the mix-up.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (34, 'intermedicate_listen', 'XIV. Buying a Car', 'At the Used Car Lot', 'A: How many miles does this car have?
B: About sixty thousand. It had one owner, and it''s in great shape.
A: Can I take it for a test drive?
B: Of course. I just need a copy of your license.
A: What''s the lowest price you can offer?
B: It''s listed at eight thousand, but I can do seventy-five hundred.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (35, 'intermedicate_listen', 'XV. Driving', 'We Missed the Exit', 'A: I think we missed our exit.
B: Don''t worry. The GPS says to take the next one and turn around.
A: The traffic is terrible. How far is it now?
B: About twenty minutes. Slow down a little. The speed limit is fifty-five here.
A: Thanks. I didn''t see the sign.
B: There''s a gas station at the next exit too. We''re almost empty.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (36, 'intermedicate_listen', 'XVI. Health', 'Making a Doctor''s Appointment', 'A: Hello, I''d like to see Dr. Chen, please.
B: What seems to be the problem?
A: I''ve had headaches every afternoon for a week.
B: I see. She has an opening on Thursday at two thirty.
A: That works. Should I bring anything?
B: Please bring your insurance card and a list of any medicines you take.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (37, 'intermedicate_listen', 'XVII. Employment', 'How Is the New Job?', 'A: How''s the new job going?
B: Really well. The team is friendly, and I''m learning a lot.
A: Are the hours better than at your last job?
B: Much better. I work nine to five, and no weekends.
A: And the pay?
B: A little higher, plus health insurance. I''m glad I made the change.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (38, 'intermedicate_listen', 'XVIII. Unemployment', 'After Losing a Job', 'A: I heard the factory closed. Are you OK?
B: It''s been hard. I lost my job two weeks ago.
A: I''m sorry. Have you applied for unemployment benefits?
B: Yes, I applied last week. It helps, but it isn''t much.
A: My company is hiring drivers. Do you want me to send you the link?
B: That would be great. Thanks for thinking of me.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (39, 'intermedicate_listen', 'XIX. Travel', 'Planning a Vacation', 'A: Where should we go for our vacation this year?
B: I''d like to see the mountains. Maybe we can rent a cabin.
A: That sounds relaxing. How long should we stay?
B: A week would be nice. We can hike and visit small towns.
A: Let''s look at train tickets tonight. Flying is too expensive.
B: Good idea. I''ll check cabin prices.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (40, 'intermedicate_listen', 'XX. At a Hotel', 'Checking In', 'A: Welcome. Do you have a reservation?
B: Yes, under the name Martin, for three nights.
A: I found it. A double room with a city view. Breakfast is from seven to ten.
B: Is there Wi-Fi in the room?
A: Yes, the password is on your key card holder.
B: Great. And what time is checkout?
A: Eleven o''clock. Enjoy your stay.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (41, 'intermedicate_listen', 'XXI. Buying a House', 'Making an Offer', 'A: We really love the house on Maple Avenue.
B: It''s a good choice. The asking price is two hundred and fifty thousand.
A: Could we offer two hundred and forty?
B: We can try. The owners want to sell quickly.
A: We also want a home inspection before we agree.
B: That''s smart. I''ll write up the offer this afternoon.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (42, 'intermedicate_listen', 'XXII. Selling a House', 'Getting Ready to Sell', 'A: What should we do before we put the house on the market?
B: Paint the living room a light color and fix the leaky faucet.
A: Should we take the family photos down?
B: Yes. Buyers want to imagine themselves living here.
A: How much do you think we can ask?
B: Similar homes nearby sold for about three hundred thousand.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (43, 'intermedicate_listen', 'XXIII. In a New Neighborhood', 'Meeting the Neighbors', 'A: Hi! You must be the new family in the yellow house.
B: Yes, we moved in on Saturday. I''m Nora.
A: Welcome to the street. I''m Frank. I brought you some cookies.
B: That''s so kind! Is there a good grocery store nearby?
A: There''s one five minutes away, on Pine Road. The park is right behind it.
B: Thanks, Frank. Please come by for coffee sometime.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (44, 'intermedicate_listen', 'XXIV. Crime', 'Reporting a Stolen Bike', 'A: Police department. How can I help you?
B: I want to report a stolen bicycle.
A: When and where did it happen?
B: This morning, outside the library. I locked it, but the lock was cut.
A: Can you describe the bike?
B: It''s a green mountain bike with a black seat.
A: Thank you. I''ll give you a report number for your insurance.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (45, 'intermedicate_listen', 'XXV. Voting', 'Registering to Vote', 'A: Are you registered to vote?
B: Not yet. I just turned eighteen. How do I do it?
A: You can register online or at the post office.
B: Is there a deadline?
A: Yes, a few weeks before the election. Don''t wait too long.
B: I''ll do it tonight. I want my voice to count.');
INSERT INTO conversation (id, category, topic, title, content) VALUES (46, 'intermedicate_listen', 'XXV. Voting', 'On Election Day', 'A: Did you vote already?
B: Yes, I went before work. The line was short.
A: I''m going at lunch. What do I need to bring?
B: Just your ID. They check your name and give you a ballot.
A: Is it on paper?
B: Yes. You fill in the circles and put it in the machine.');
